/*
 * Declares what ExHomePresenter needs from the explore page: getters for the feed, its header
 * parts and the live player, and setters that show or hide header blocks. It also declares
 * navigation calls for each kind of feed item and live. Because it extends OnRefreshListener, the
 * presenter can register the view itself as the swipe layout's listener, and init does so.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.CollegeBanner;
import com.evrator.domain.ExTopBean;
import com.evrator.domain.ExploreItemBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.WelfareItemBean;
import com.evrator.view.VerticalTextview;
import com.evrator.view.alivideo.AliVideoPlayer;

import java.util.List;

/**
 * The view side of ExHomePresenter: the explore "all" page, a feed under a header of banners,
 * text adverts, the welfare strip and the live preview player. Pull-to-refresh calls onRefresh.
 */
public interface ExHomeView extends BaseView, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    View getHeaderView();

    LinearLayout getTopContainer();

    HorizontalScrollView getBannerScroll();

    LinearLayout getScrollContent();

    /**
     * The presenter reads this container's visibility to decide whether a missing live stream
     * should hide it.
     */
    FrameLayout getLiveContainer();

    TextView getLiveTitle();

    AliVideoPlayer getLivePlayer();

    View getWelfareView();

    VerticalTextview getVerticalTextView();

    /**
     * Turned on by init before the first feed load, and off when a feed request succeeds or fails.
     */
    void setRefreshing(boolean isRefreshing);

    void setRefreshEnabled(boolean enabled);

    void setTopVisibility(int visibility);

    void setBannerVisibility(int visibility);

    void setWelfareVisibility(int visibility);

    void showBanners(List<CollegeBanner> banners);

    void hideBanners();

    void showTopAds(List<ExTopBean> topBeans);

    void showWelfareItems(List<WelfareItemBean> items);

    /**
     * The presenter passes the stream's pull address and its title in these two parameters.
     */
    void showLive(String policyId, String courtId);

    void hideLiveBanner();

    void openNewsDetail(ExploreItemBean bean);

    void openStarArticle(ExploreItemBean bean);

    void openForumPost(ExploreItemBean bean);

    void handleLiveStatus(ExploreItemBean itemBean);

    void openLivePlayback(String liveId);

    void openLiveRoom(CheckLivingFormBean bean);

    void onLiveItemAction(int type, LiveListItemBean bean);

    void openLogin();

    void showImportInfoDialog();
}

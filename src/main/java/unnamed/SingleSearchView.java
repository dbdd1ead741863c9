package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.HomeLivePlayBackBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.SpecialListItemBean;
import com.evrator.utils.ShowAllTextView;

/**
 * The view side of LivePlaybackPresenter: the lives of one company or lecturer ("type" company or
 * lecturer, "id"), a header with its introduction, its album and its recent lives (their
 * countdowns kept fresh by a timer) over the list of its playbacks.
 */
public interface SingleSearchView extends BaseView {

    String getType();

    String getItemId();

    String getPageTitle();

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    View getHeaderView();

    RecyclerView getHeaderRecyclerView();

    View getRecentlyLiveView();

    View getPlayBackView();

    CardView getItemCard();

    ImageView getRoundImage();

    TextView getTimeText();

    TextView getLiveNumText();

    TextView getTitleText();

    ImageView getCompanyImage();

    ImageView getLectureImage();

    ShowAllTextView getCompanyDesc();

    LinearLayout getSpecialLayout();

    TextView getSpecialAllText();

    void showRefreshing(boolean refreshing);

    void setSwipeEnabled(boolean enabled);

    void setRecentlyLiveVisibility(int visibility);

    void showCompanyInfo(String image, String companyInfo);

    void showLiveInfo(String image, String lecturerInfo);

    /** The one album, or the first of several. */
    void showSpecial(SpecialListItemBean itemBean);

    /** One album only: no "all albums" link. */
    void hideSpecialAll();

    /** No album. */
    void hideSpecialLayout();

    void hidePlayBack();

    /** Refreshes the recent lives' states every second while they show. */
    void startTimer();

    void cancelTimer();

    void onLiveItemAction(int position, LiveListItemBean item);

    void onPlayBackStatus(HomeLivePlayBackBean playBackBean);

    void openCheckedLive(CheckLivingFormBean liveBean);

    void openPlayback(String playbackId);

    void showImportDialog();
}

/*
 * Contract between a live-course screen and the code that drives it. The getters hand out the
 * screen's banner, lists, containers, text views and icons so a caller can fill them directly. The
 * set and show methods switch the loading, empty, error and content states and push fetched
 * banners, courses, lecturers, companies, playbacks and unsubscribed lives into the screen. The
 * click and refresh callbacks report user actions back through the same interface.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.CollegeBanner;
import com.evrator.domain.CollegeCourse;
import com.evrator.domain.HomeLivePlayBackBean;
import com.evrator.domain.LiveCompanyBean;
import com.evrator.domain.LiveLecturerBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.UnSubescibeLiveBean;

import java.util.List;

public interface LiveCourseView extends BaseView {
    /**
     * The getters return the widgets themselves, so anything a caller changes on them shows up on
     * screen.
     */
    ConvenientBanner getBanner();

    LinearLayout getBannerContainer();

    LinearLayout getCategoryContainer();

    RecyclerView getCompanyList();

    View getEmptyView();

    RecyclerView getCourseList();

    View getHeaderView();

    ImageView getAvatarView();

    LinearLayout getLivingContainer();

    RecyclerView getLivingList();

    TextView getMoreText();

    LinearLayout getPlaybackContainer();

    RecyclerView getPlaybackList();

    RecyclerView getRecommendList();

    SwipeRefreshLayout getRefreshLayout();

    TextView getSubscribeText();

    LinearLayout getSubscribeContainer();

    LinearLayout getTabContainer();

    TextView getLiveCount();

    ImageView getShareIcon();

    /**
     * Asks the user to complete the personal info before a playback opens.
     */
    void showImportDialog();

    /**
     * The loading controls here, together with finishRefresh and setLoadingVisible, are separate
     * methods, and each implementation decides how they relate to the refresh layout.
     */
    void hideLoading();

    void setCurrentPage(int visibility);

    void setEmptyVisible(boolean enabled);

    void setLivingCount(int visibility);

    void setLoadingVisible(boolean refreshing);

    void setPageIndex(int visibility);

    void setSelectedPosition(int value);

    void setSelectedTab(int visibility);

    void setUnreadCount(int unreadCount);

    void finishRefresh();

    void showBanners(List<CollegeBanner> list);

    void onLivingFormChecked(CheckLivingFormBean checkLivingFormBean);

    /**
     * itemPosition gives the company's position in its list, so the implementation can update that
     * row.
     */
    void showCompany(LiveCompanyBean liveCompanyBean, int itemPosition);

    void showContent();

    void showCourse(CollegeCourse collegeCourse);

    void showCategory(CollegeCourse collegeCourse);

    void showEmpty();

    void showError(String liveId);

    void showLecturer(LiveLecturerBean liveLecturerBean);

    void showLoading();

    void showMessage(String url);

    void showPlayback(HomeLivePlayBackBean homeLivePlayBackBean);

    void showTitle(String categoryId);

    void showUnsubscribedLives(List<UnSubescibeLiveBean> list);

    void onLiveItemClick(int status, LiveListItemBean liveListItemBean);

    void onRefresh();
}

package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.domain.AdvertBean;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.CollegeBanner;
import com.evrator.domain.ExploreItemBean;
import com.evrator.domain.LiveListItemBean;

import java.util.List;

/**
 * The view side of ExplorePresenter. Two screens implement it: the explore host (ExploreFragment:
 * search words, the advert, opening what its dialog names) and each typed list page
 * (ExCommenFragment: the list, its banner, opening an item). Each screen implements the members
 * it has; the others do nothing there.
 */
public interface ExploreView extends BaseView {

    // ---- the explore host ----

    default void setSearchHint(String text) {
    }

    default void showAdvertImage(String url) {
    }

    default void showAdvertDialog(AdvertBean bean) {
    }

    default void refreshAdvert() {
    }

    default void toNewsDetail(ExploreItemBean bean) {
    }

    default void toForumPost(ExploreItemBean bean) {
    }

    default void toLive(ExploreItemBean bean) {
    }

    default void toArticleDetail(ExploreItemBean bean) {
    }

    default void toLivePlayback(String liveId) {
    }

    default void onLiveClick(int status, LiveListItemBean liveItem) {
    }

    default void toLogin() {
    }

    default void toLiveRoom(CheckLivingFormBean bean) {
    }

    default void showImportPersonalInfoDialog() {
    }

    // ---- a typed list page ----

    /** The list's kind: "1" news, "2" column, "3" posts, "5" playback; null on the host. */
    default String getType() {
        return null;
    }

    /** 0 on the explore tabs; 1 (star accounts) or 2 (posts) on the collect and history pages. */
    default int getNetType() {
        return 0;
    }

    /** The page's list; null on the host, which has none. */
    default RecyclerView getRecyclerView() {
        return null;
    }

    default SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    default View getHeaderView() {
        return null;
    }

    default ConvenientBanner getBanner() {
        return null;
    }

    default void setRefreshing(boolean isRefreshing) {
    }

    default void setRefreshEnabled(boolean enabled) {
    }

    default void updateHeader(int tabIndex) {
    }

    default void showBanner(List<CollegeBanner> bannerList) {
    }

    default void openNewsDetail(ExploreItemBean itemBean) {
    }

    default void openArticle(ExploreItemBean itemBean) {
    }

    default void openForum(ExploreItemBean itemBean) {
    }

    default void handleLiveStatus(ExploreItemBean itemBean) {
    }

    default void openLivePlayback(String liveId) {
    }

    default void openLiveEntry(CheckLivingFormBean liveInfo) {
    }

    default void onLiveItemAction(int type, LiveListItemBean bean) {
    }

    default void openLogin() {
    }

    default void showImportInfoDialog() {
    }
}

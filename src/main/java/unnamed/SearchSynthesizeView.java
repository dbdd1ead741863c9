package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.ExploreItemBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.SearchSynthesizeItemBean;

/**
 * The view side of LoadPresenter: the combined search tab, a paged list of users, entries (posts,
 * lives, columns, news) and products the search word finds, and the screen each opens.
 */
public interface SearchSynthesizeView extends BaseView {

    String getSearchWord();

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshing(boolean refreshing);

    void setSwipeEnabled(boolean enabled);

    /** What the list shows when the search found nothing. */
    View createEmptyView();

    void openLogin();

    void openHomePage(String uid);

    void openNews(ExploreItemBean itemBean);

    void openArticle(ExploreItemBean itemBean);

    void openForum(ExploreItemBean itemBean);

    /** A live entry, by its status. */
    void onLiveStatus(ExploreItemBean itemBean);

    void onLiveAction(int buttonAction, LiveListItemBean liveItem);

    void openLive(CheckLivingFormBean checkLivingFormBean);

    void openLivePlayback(String id);

    void openUserDirectory(SearchSynthesizeItemBean itemBean);

    void playSpeech(SearchSynthesizeItemBean itemBean);

    void openProductWeb(SearchSynthesizeItemBean itemBean);

    void showImportDialog();

    /** Back to an empty search field. */
    void refreshSearchActivity();
}

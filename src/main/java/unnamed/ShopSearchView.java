package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.ShopListItemBean;

/**
 * The view side of ListPresenter: the course search tab, a paged list of the courses and products
 * the search word finds, and the screen each kind opens (1 web page, 2 course directory, 3 course
 * chapter, 4 live).
 */
public interface ShopSearchView extends BaseView {

    String getSearchWord();

    RecyclerView getRclview();

    SwipeRefreshLayout getSwipeLayout();

    View createHeaderView();

    /** What the list shows when the search found nothing. */
    View createEmptyView();

    void setSwipeEnabled(boolean enabled);

    void setRefreshing(boolean refreshing);

    /** Shows the spinner and loads the first page. */
    void startRefresh();

    void openWebPage(ShopListItemBean bean);

    void openCourseDirectory(ShopListItemBean bean);

    void onSpeechClick(ShopListItemBean bean);

    void onLiveItemClick(ShopListItemBean bean);

    void openLivePlayback(String liveId);

    void showInfoDialog();

    /** Back to an empty search field (SearchActivity.resetSearch). */
    void resetSearch();
}

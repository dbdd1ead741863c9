package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.ExploreItemBean;

/**
 * The view side of ExploreSearchPresenter: the news search tab, a paged list of the news the
 * search word finds.
 */
public interface ExploreSearchView extends BaseView {

    String getSearchWord();

    String getKeyword();

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshing(boolean refreshing);

    void setRefreshEnabled(boolean enabled);

    /** What the list shows when the search found nothing. */
    View createEmptyView();

    void openNewsDetail(ExploreItemBean item);

    /** Back to an empty search field (SearchActivity.resetSearch). */
    void resetSearch();
}

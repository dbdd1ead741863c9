package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.ExploreItemBean;
import com.evrator.domain.StarArticalItemBean;

/**
 * The view side of SearchArticlePresenter: the article search tab, a paged list of the articles
 * the search word finds.
 */
public interface SearchArticleView extends BaseView {

    String getSearchWord();

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshing(boolean refreshing);

    void setRefreshEnabled(boolean enabled);

    /** What the list shows when the search found nothing. */
    View createEmptyView();

    void openStarArticle(StarArticalItemBean item);

    void openExploreItem(ExploreItemBean item);

    /** Back to an empty search field (SearchActivity.resetSearch). */
    void resetSearch();
}

/*
 * FramerPresenter reads getKeyword for each search request, shows getEmptyView when a refresh
 * finds nothing, and calls toPersonalHomePage with a tapped expert's id.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The experts page of a search (FramerFramgent).
 */
public interface FramerView extends BaseView {

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    String getSearchWord();

    String getKeyword();

    View getEmptyView();

    void toPersonalHomePage(String uid);

    void resetSearch();

    void setRefreshing(boolean refreshing);

    void setRefreshEnabled(boolean enabled);
}

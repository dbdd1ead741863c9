/*
 * Lets a collection-list presenter reach the swipe-refresh layout and list, show an item, and
 * control the refresh state.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.CollectionListItemBean;

public interface CollectionListView extends BaseView {

    SwipeRefreshLayout getSwipeRefreshLayout();

    RecyclerView getRecyclerView();

    void showCollectionItem(CollectionListItemBean bean);

    void setRefreshing(boolean refreshing);

    void setRefreshEnabled(boolean enabled);

}

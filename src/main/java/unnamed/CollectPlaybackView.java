/*
 * The calls made on the collected-playbacks screen: its list and refresh widgets, the refresh
 * states, and the tapped playback item.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evrator.domain.CollectionListItemBean;

/**
 * What the presenter asks of CollectPlaybackFragment.
 */
public interface CollectPlaybackView {

    void showPlaybackItem(CollectionListItemBean bean);

    RecyclerView getRecyclerView();

    void setRefreshing(boolean isRefreshing);

    SwipeRefreshLayout getSwipeRefreshLayout();

    void setRefreshEnabled(boolean enabled);
}

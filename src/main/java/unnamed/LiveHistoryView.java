/*
 * Interface the history fragment implements, so the presenter can reach its list, refresh layout
 * and history type, and hand it row taps, playback opening and the import dialog.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evrator.domain.WatchHistoryBean;

/**
 * What the presenter asks of BrowsingLiveHistoryFragment.
 */
public interface LiveHistoryView {

    void setSwipeEnabled(boolean enabled);

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getRefreshLayout();

    void setRefreshing(boolean refreshing);

    String getHistoryType();

    void onHistoryClick(WatchHistoryBean bean);

    void openLivePlayback(String live_id);

    void showImportDialog();
}

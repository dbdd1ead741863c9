package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.HomeLivePlayBackBean;

/**
 * The college tab's playback page: one category's ended lives, and where a tapped one leads.
 */
public interface HomePlayBackView extends BaseView {

    String getCategoryId();

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshing(boolean refreshing);

    void setRefreshEnabled(boolean enabled);

    void scrollToTop();

    void handleLiveStatus(HomeLivePlayBackBean bean);

    void openPlayback(String liveId);

    void showImportDialog();
}

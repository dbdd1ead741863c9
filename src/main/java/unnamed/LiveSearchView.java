package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.HomeLivePlayBackBean;
import com.evrator.domain.LiveListItemBean;

/**
 * The view side of LiveSearchPresenterImpl: the live search tab, a header with the recent lives
 * the search word finds (their countdowns kept fresh by a timer) over a grid of playbacks.
 */
public interface LiveSearchView extends BaseView {

    String getSearchWord();

    String getKeyword();

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    View getHeaderView();

    RecyclerView getHeaderRecyclerView();

    View getRecentlyLiveText();

    View getPlayBackText();

    void setHeaderVisibility(int visibility);

    void hidePlayBackView();

    void setRefreshing(boolean refreshing);

    void setRefreshEnabled(boolean enabled);

    /** What the list shows when the search found nothing. */
    View createEmptyView();

    /** Refreshes the recent lives' states every second while they show. */
    void startRefreshTimer();

    void stopRefreshTimer();

    void onLiveItemClick(int type, LiveListItemBean bean);

    void onPlayBackItem(HomeLivePlayBackBean bean);

    void openLive(CheckLivingFormBean bean);

    void openLivePlayback(String id);

    void showImportInfoDialog();

    /** Back to an empty search field (SearchActivity.resetSearch). */
    void resetSearch();
}

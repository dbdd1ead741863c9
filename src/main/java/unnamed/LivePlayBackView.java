/*
 * Lists what a live playback screen must offer its presenter: refresh and empty states, messages,
 * the hosting views, and showing the loaded playback data.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.HomeLivePlayBackBean;

public interface LivePlayBackView extends BaseView {

    void setRefreshing(boolean refreshing);

    void setEmptyVisible(boolean isEmpty);

    void showMessage(String e);

    void hideLoading();

    SwipeRefreshLayout getSwipeRefreshLayout();

    RecyclerView getRecyclerView();

    void showPlayBacks(HomeLivePlayBackBean homeLivePlayBackBean);


}

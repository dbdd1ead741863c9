/*
 * Contract that UserChapterPresenter drives. The screen supplies the course id, the purchase
 * state, its list and swipe widgets and an empty view. In return it receives chapter taps and the
 * refresh and swipe switches that paging flips.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A bought or browsed course's chapter list, as the user sees it.
 */
public interface UserChapterView extends BaseView {

    String getCourseId();

    String getSerialNumber();

    String getPurchaseState();

    View createEmptyView();

    void onChapterClick(BaseQuickAdapter adapter, int position);

    void openPayMethod();

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshing(boolean refreshing);

    void setSwipeEnabled(boolean enabled);
}

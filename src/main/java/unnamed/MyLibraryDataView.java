/*
 * Supplies MyLibraryDataPresenter's request filters, with getMonthKey sent as tag_id and
 * getLibraryId as keyword. It also supplies the grid, swipe and empty view the presenter drives;
 * showLibraryItem opens a tapped item.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evrator.domain.MyLibraryMonthDataBean;

/**
 * What the presenter asks of MyLibraryDataFragment.
 */
public interface MyLibraryDataView {

    String getMonthKey();

    void onResetSearch();

    String getLibraryId();

    void showLibraryItem(MyLibraryMonthDataBean.DataBean.ListBean dataBean);

    RecyclerView getRecyclerView();

    void setRefreshing(boolean isRefreshing);

    SwipeRefreshLayout getSwipeRefreshLayout();

    void setRefreshEnabled(boolean enabled);

    View getEmptyView();
}

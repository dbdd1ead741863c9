package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.MyLibraryMonthDataBean;

/**
 * Contract for the my-library month view. It exposes its widgets directly so the caller can drive
 * refresh, loading and empty states.
 */
public interface MyLibraryMonthView extends BaseView {

    void setLoadingVisible(boolean state);

    void setRefreshEnabled(boolean state);

    RecyclerView getRecyclerView();

    View getEmptyView();

    String getLibraryId();

    void showLibraryItem(MyLibraryMonthDataBean.DataBean.ListBean listBean);

    String getMonthKey();

    SwipeRefreshLayout getSwipeRefreshLayout();

    void onResetSearch();
}

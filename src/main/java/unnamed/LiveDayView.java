/*
 * Declares what a live-day screen exposes to the code driving it: the periods and titles it shows,
 * its RecyclerView and SwipeRefreshLayout, and switches for the refresh and load-more indicators.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.LiveDayPeriod;

import java.util.List;

public interface LiveDayView extends BaseView {
    List<LiveDayPeriod> getLiveDayPeriods();

    void showTitle(String title);

    String getSpecialTitle();

    RecyclerView getRecyclerView();

    void setRefreshing(boolean refreshing);

    SwipeRefreshLayout getSwipeRefreshLayout();

    void setLoadingMore(boolean loadingMore);
}

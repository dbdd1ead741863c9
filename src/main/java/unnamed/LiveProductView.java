/*
 * Interface the products tab implements, so the presenter can read the live id, drive the list and
 * refresh layout, and pass on product taps and pages to open.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evrator.domain.LiveProductItemBean;

/**
 * What LiveProductPresenter shows in a live's products tab (LiveProductFragment).
 */
public interface LiveProductView extends BaseView {

    RecyclerView getRecyclerView();
    void setRefreshing(boolean isRefreshing);
    SwipeRefreshLayout getSwipeLayout();
    void setRefreshEnabled(boolean isEnabled);
    String getLiveId();
    void handleProductClick(LiveProductItemBean liveProductItemBean);
    void openWebPage(String url);
}

package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The Q&A home's specialist tab: its list and refresh layout.
 */
public interface SpecialistView extends BaseView {

    SwipeRefreshLayout getSwipeLayout();

    RecyclerView getRclview();
}

package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The customer-service list screen, as CustomerServicePresenter fills it.
 */
public interface CustomerServiceView extends BaseView {
    RecyclerView getRecyclerView();
}

/*
 * Backs a fragment whose list refreshes by pulling: subclasses supply the swipe layout and the
 * list, and once the view is created a pull on the layout calls the inherited loadData again.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A fragment with a pull-to-refresh list: pulling the swipe layout runs loadData again.
 */
public abstract class BaseRefreshFragment extends BaseFragment {

    public abstract SwipeRefreshLayout getSwipeLayout();

    public abstract RecyclerView getRecyclerView();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A subclass with no swipe layout returns null here and gets no refresh listener.
        if (getSwipeLayout() != null) {
            getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadData();
                }
            });
        }
        super.onViewCreated(view, savedInstanceState);
    }
}

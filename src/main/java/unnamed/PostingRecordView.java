/*
 * Gives the presenter the page's list and its pull-to-refresh layout, which it wires up in
 * initView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A posting-record page (PostingRecordFragment).
 */
public interface PostingRecordView extends BaseView {

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getRefreshLayout();
}

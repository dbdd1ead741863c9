/*
 * Runs the shared paged collection list for collected courses. The base class does the loading,
 * paging and cancelling; this class maps the base's hooks onto CollectCourseView and supplies
 * CollectCourseAdapter.
 */
package unnamed;

import com.evrator.adapter.CollectCourseAdapter;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.domain.CollectionListItemBean;

import java.util.ArrayList;

/**
 * The collected courses (collection type 3), for CollectCourseFragment.
 */
public class CollectCoursePresenter extends CollectionPagePresenter<CollectCourseView> {

    public CollectCoursePresenter(Context context) {
        // "3" becomes the type parameter of every list request and every cancel request the base
        // class sends.
        super(context, "3");
    }

    @Override
    public SwipeRefreshLayout swipeLayout() {
        return getView().getSwipeLayout();
    }

    @Override
    public RecyclerView recyclerView() {
        return getView().getRecyclerView();
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        getView().setSwipeEnabled(enabled);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getView().setRefreshing(refreshing);
    }

    @Override
    public void openCollection(CollectionListItemBean bean) {
        getView().onCollectionClick(bean);
    }

    @Override
    public BaseMultiItemQuickAdapter<CollectionListItemBean, BaseViewHolder> createAdapter() {
        return new CollectCourseAdapter(new ArrayList<CollectionListItemBean>());
    }

    /**
     * True after the first successful list reply, including one with null data.
     */
    public boolean isLoaded() {
        return dataLoaded;
    }
}

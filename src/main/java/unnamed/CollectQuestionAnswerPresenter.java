/*
 * Runs the shared paged collection list for collected questions and answers. The base class does
 * the loading, paging and cancelling; this class routes its hooks to CollectionListView's calls,
 * supplies CollectQuestionAnswerAdapter, and exposes the load under the names its screen calls.
 */
package unnamed;

import com.evrator.adapter.CollectQuestionAnswerAdapter;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.domain.CollectionListItemBean;

import java.util.ArrayList;

/**
 * The collected questions and answers (collection type 4), for CollectQuestionAnswerFragment.
 */
public class CollectQuestionAnswerPresenter extends CollectionPagePresenter<CollectionListView> {

    public CollectQuestionAnswerPresenter(Context context) {
        // "4" is sent as the type of every list request and every cancel request.
        super(context, "4");
    }

    @Override
    public SwipeRefreshLayout swipeLayout() {
        return getView().getSwipeRefreshLayout();
    }

    @Override
    public RecyclerView recyclerView() {
        return getView().getRecyclerView();
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        // The base's swipe toggle maps onto the view's setRefreshEnabled.
        getView().setRefreshEnabled(enabled);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getView().setRefreshing(refreshing);
    }

    @Override
    public void openCollection(CollectionListItemBean bean) {
        getView().showCollectionItem(bean);
    }

    @Override
    public BaseMultiItemQuickAdapter<CollectionListItemBean, BaseViewHolder> createAdapter() {
        return new CollectQuestionAnswerAdapter(new ArrayList<CollectionListItemBean>());
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    /**
     * Hands all four arguments to loadCollections in the same order; see it for how currentPage
     * and isRefresh are used.
     */
    public void loadData(boolean isRefresh, boolean isDisplayLoading, boolean isCache, int currentPage) {
        loadCollections(isRefresh, isDisplayLoading, isCache, currentPage);
    }
}

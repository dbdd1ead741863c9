/*
 * Lists a live's products, 10 a page. loadProductList builds the adapter lazily on its first call,
 * then requests LIVE_PRODUCT_LIST for the view's live id directly through ApiClient. The shared
 * page field holds the last page received: load-more asks for the next page and swipe-refresh for
 * page 1. Loading stops once the adapter holds as many rows as the server's total.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.adapter.LiveProductAdapter;
import com.evrator.domain.LiveProductDataBean;
import com.evrator.domain.LiveProductItemBean;
import com.evrator.domain.LiveProductTotalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages through a live's products (LIVE_PRODUCT_LIST) in the products tab; a tap hands the
 * product to the view.
 */
public class LiveProductPresenter extends BasePresenter<LiveProductView> {

    public LiveProductAdapter adapter;

    /**
     * Set to the requested page on each success, so a failed load-more leaves it unchanged and the
     * next load-more retries the same page.
     */
    public int page = 1;

    /**
     * False until the first load has created the adapter and rows have arrived.
     */
    public boolean hasData() {
        return adapter != null && adapter.getData().size() > 0;
    }

    public LiveProductPresenter(Context context) {
        super(context);
    }

    public void loadProductList(boolean showDialog, boolean isBackground, final boolean isRefresh, int currentPage) {
        // Builds the adapter and its listeners on the first call only, so every entry point can
        // load without separate setup.
        initAdapter();
        final int requestPage = isRefresh ? 1 : currentPage + 1;
        Map<String, String> params = new HashMap<>();
        params.put("live_id", getView().getLiveId());
        params.put("page", requestPage + "");
        params.put("size", "10");
        // The spinner shows only for a refresh; both callbacks clear it.
        getView().setRefreshing(isRefresh);
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.LIVE_PRODUCT_LIST, params, isBackground, LiveProductDataBean.class, new ResponseCallback<LiveProductDataBean>() {
            @Override
            public void onError(String msg, int state) {
                super.onError(msg, state);
                getView().setRefreshing(false);
                if (!isRefresh) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(LiveProductDataBean data) {
                getView().setRefreshing(false);
                LiveProductTotalBean total = data.getData();
                // A missing body or list becomes an empty list, so the adapter calls below need no
                // null checks.
                List<LiveProductItemBean> list = total == null || total.getList() == null ? new ArrayList<LiveProductItemBean>() : total.getList();
                page = requestPage;
                if (isRefresh) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
                // Example: with a total of 25, 20 rows shown after page 2 keeps load-more on, and
                // page 3 brings the count to 25 and ends it. A null body also ends it.
                if (total == null || adapter.getData().size() >= total.getTotal()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        });
    }

    public void initAdapter() {
        if (adapter != null) {
            return;
        }
        adapter = new LiveProductAdapter(new ArrayList<LiveProductItemBean>());
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Reads the item from the adapter field, not from the listener's parameter.
                getView().handleProductClick(adapter.getItem(position));
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadProductList(false, false, false, page);
            }
        }, getView().getRecyclerView());
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadProductList(false, false, true, 1);
            }
        });
    }
}

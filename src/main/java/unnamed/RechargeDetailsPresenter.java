/*
 * Runs a paged recharge-details list: initView builds the adapter, refresh colours and listeners,
 * and both swipe-refresh and load-more end up in onPageLoad. Each request asks dataModel for ten
 * items of one page. The callback either replaces the data (refresh) or appends it (load more).
 * The page field advances only on success, and whichever gesture was disabled during the request
 * is enabled again on every outcome.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.RechargeDetailsListBean;
import com.evrator.domain.RechargeDetailsListDataBean;
import com.evrator.domain.RechargeDetailsListItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.adapter.RechargeDetailsAdapter;

public class RechargeDetailsPresenter extends BasePresenter<RechargeDetailsView> implements DataLoadCallback {
    public RechargeDetailsAdapter adapter;

    /**
     * Last page loaded successfully; load more asks for page + 1, and a refresh resets it to 1.
     */
    public int page = 1;

    @Inject
    public RechargeDetailsModel dataModel;

    public List<RechargeDetailsListItemBean> items;

    public RechargeDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // 1.列表展示
        items = new ArrayList<>();
        // The adapter wraps items, but refresh later replaces its data through setNewData.
        adapter = new RechargeDetailsAdapter(items);
        // 表示加载 （刷新）
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple),
                context.getResources().getColor(R.color.color_blue));

        getView().getRecyclerView().setAdapter(adapter);

        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // 加载更多监听
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                onPageLoad(false, false, false, page);
            }
        }, getView().getRecyclerView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Lets the header and the empty view show together once the empty view is set after an
        // empty refresh.
        adapter.setHeaderAndEmpty(true);

        // 刷新监听
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onPageLoad(true, false, false, page);
            }
        });
    }

    @Override
    public void onPageLoad(boolean isRefresh, boolean isLoadNow, boolean isOnlyLocal, int oldPage) {
        // A refresh always asks for page 1 and turns off load-more, so the two requests cannot
        // overlap; load more instead turns off swipe-refresh.
        if (isRefresh) {
            oldPage = 1;
            adapter.setEnableLoadMore(false);
        } else {
            // Example: with page 2, load more requests page 3; if it fails, page stays 2, so the
            // next attempt asks for page 3 again.
            oldPage = oldPage + 1;
            getView().setSwipeEnabled(false);
        }

        // isLoadNow picks the current context; otherwise the application context is passed to the
        // model.
        Context requestContext = isLoadNow ? context : context.getApplicationContext();

        Map<String, String> params = new HashMap<>();
        params.put("page",  oldPage+"");
        params.put("size", "10");

        // dataModel is field-injected and must be set before any load; the callback reads the
        // captured isRefresh to tell the two modes apart.
        dataModel.fetchList(requestContext, params, isOnlyLocal, RechargeDetailsListDataBean.class, new ResponseCallback<RechargeDetailsListDataBean>() {
            @Override
            public void onFailure(String message, int code) {
                // Failure re-enables whichever gesture was disabled above and leaves page
                // unchanged.
                if (isRefresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setSwipeEnabled(true);
                }
            }

            @Override
            public void onSuccess(RechargeDetailsListDataBean bean) {
                // A response without data is handled like a failure.
                if (bean.getData() == null) {
                    if (isRefresh) {
                        getView().setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                    } else {
                        adapter.loadMoreFail();
                        getView().setSwipeEnabled(true);
                    }
                    return;
                }
                List<RechargeDetailsListItemBean> list = bean.getData().getList();
                if (isRefresh) {
                    page = 1;
                    getView().setRefreshing(false);
                    // True when list is null or empty; only a refresh shows the empty layout.
                    if (list!=null&&list.size() == 0||list==null) {
                        if (getView().getRecyclerView() != null) {
                            adapter.setEmptyView(R.layout.item_all_course_empty, getView().getRecyclerView());
                        }
                    }
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    // page advances only here and after a refresh, keeping it in step with pages
                    // actually shown.
                    page += 1;
                    getView().setSwipeEnabled(true);
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                }
                // Example: total 25 after pages of 10, 10 and 5 gives 25 items, so load-more ends;
                // loadMoreEnd(true) hides the end footer.
                if (bean.getData().getTotal() == adapter.getData().size()) {
                    adapter.loadMoreEnd(true);
                }
            }
        });
    }
}

/*
 * Presents a paged list of library items in a three-column grid, driven by swipe-to-refresh and
 * the adapter's load-more. initView must run first: it creates the adapter and wires both gestures
 * to loadData with the current page. loadData builds the request parameters and sends them through
 * the injected model. Its callback then replaces or appends the adapter's data, updates page and
 * re-enables whichever gesture it disabled. page is the only paging state and changes only on
 * success.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.MyLibraryMonthDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyLibraryDataPresenter extends BasePresenter<MyLibraryDataView> implements MyLibraryMonthContract {
    /**
     * Last page loaded successfully; a refresh resets it to 1 and each successful load-more adds
     * one.
     */
    public int page = 1;
    public ArrayList<MyLibraryMonthDataBean.DataBean.ListBean> listData;
    public MyLibraryMonthAdapter adapter;

    @Inject
    public MyLibraryMonthModel model;

    public MyLibraryDataPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void loadData(boolean refresh, boolean isCurrentActivity, boolean showDialog, int currentPage) {
        // Refresh always asks for page 1; load-more asks for the page after currentPage, so with
        // page 2 loaded it requests page 3.
        int requestPage = 1;
        if (refresh) {
            // Load-more stays off while a refresh is pending, and refresh stays off during
            // load-more, so the other gesture cannot start a request until the callback re-enables
            // it.
            adapter.setEnableLoadMore(false);
        } else {
            requestPage = 1 + currentPage;
            getView().setRefreshEnabled(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", requestPage + "");
        params.put("size", "15");
        params.put("type", "1");
        params.put("tag_id", getView().getMonthKey());//标签
        params.put("is_mine", "");
        params.put("keyword", getView().getLibraryId());
        // With isCurrentActivity false the application context is used; both listeners pass false.
        Context context = isCurrentActivity ? this.context : this.context.getApplicationContext();
        model.requestPage(context, params, showDialog, MyLibraryMonthDataBean.class, new ResponseCallback<MyLibraryMonthDataBean>() {
            @Override
            public void onError(String error, int code) {
                // page is left unchanged on error, so the next load-more asks for the same page
                // again.
                super.onError(error, code);
                if (refresh) {
                    //刷新
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    //加载
                    adapter.loadMoreFail();
                    getView().setRefreshEnabled(true);
                }
            }

            @Override
            public void onSuccess(MyLibraryMonthDataBean bean) {
                MyLibraryMonthDataBean.DataBean data = bean.getData();
                List<MyLibraryMonthDataBean.DataBean.ListBean> list = data.getList();
                if (refresh) {
                    //刷新
                    page = 1;
                    getView().setRefreshing(false);
                    // True when the list is null or empty; the empty view shown depends on whether
                    // a library ID is set, and none is set when the recycler view is missing.
                    if (list != null && list.size() == 0 || list == null) {
                        if (!TextUtils.isEmpty(getView().getLibraryId())) {
                            if (getView().getRecyclerView() != null) {
                                adapter.setEmptyView(getView().getEmptyView());
                            }
                        } else {
                            if (getView().getRecyclerView() != null) {
                                adapter.setEmptyView(R.layout.empty_drafts, getView().getRecyclerView());
                            }
                        }
                    }
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    //加载
                    page++;
                    getView().setRefreshEnabled(true);
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                }
                // Checked after both refresh and append. Load-more ends once the adapter's
                // count reaches or passes the server total.
                if (data.getTotal() <= adapter.getData().size()) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void initView() {
        listData = new ArrayList<>();
        getView().getSwipeRefreshLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple),
                context.getResources().getColor(R.color.color_blue));

        adapter = new MyLibraryMonthAdapter(listData);
        adapter.setEnableLoadMore(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, so the position maps to the item as shown
                // after any refresh or append.
                MyLibraryMonthDataBean.DataBean.ListBean item = (MyLibraryMonthDataBean.DataBean.ListBean) adapter.getData().get(position);
                getView().showLibraryItem(item);
            }
        });
        getView().getRecyclerView().setLayoutManager(new GridLayoutManager(context, 3));//网格布局
        getView().getRecyclerView().setAdapter(adapter);

        adapter.setHeaderAndEmpty(true);
        adapter.setLoadMoreView(new LoadMoreView());
        getView().getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both listeners pass page, but a refresh ignores it and requests page 1.
                loadData(true, false, false, page);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(false, false, false, page);
            }
        });
    }

}

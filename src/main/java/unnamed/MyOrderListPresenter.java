/*
 * Drives a paged order list. initView creates the adapter over an empty list and attaches it to
 * the view's RecyclerView. It also registers click, load-more and pull-to-refresh listeners, and
 * the load-more and refresh listeners end in loadData. loadData requests one page of ten orders
 * through the injected API. Its callback either replaces the rows (refresh) or appends them (load
 * more), and updates the refresh and load-more indicators. The page field is shared by both paths.
 * initView must run before loadData, which uses the adapter it creates.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.MyOrderListBean;
import com.evrator.domain.MyOrderListDataBean;
import com.evrator.domain.MyOrderListItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyOrderListPresenter extends BasePresenter<MyOrderListContentView> implements MyOrderListView {


    @Inject
    public MyOrderApi myOrderApi;


    public MyOrderListAdapter adapter;
    public List<MyOrderListItemBean> dataList;

    /**
     * Last page loaded. It is reset to 1 on a successful refresh and incremented after each
     * successful load-more.
     */
    public int page = 1;

    public MyOrderListPresenter(Context context) {
        super(context);

    }


    @Override
    public void loadData(final boolean refresh, boolean showLoading, boolean clearRequestCache, int pageNumber) {
        // A refresh always requests page 1 and turns load-more off until it returns. A load-more
        // requests pageNumber + 1, e.g. page 2 when pageNumber is 1.
        int requestPage = 1;
        if (refresh) {
            adapter.setEnableLoadMore(false);
        } else {
            requestPage = 1 + pageNumber;
            getView().setLoadingMore(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", requestPage + "");
        params.put("size", "10");
        // showLoading selects the presenter's own context; otherwise the application context is
        // passed.
        myOrderApi.requestOrderList(showLoading ? context : context.getApplicationContext(),
                params, clearRequestCache, MyOrderListDataBean.class,
                new ResponseCallback<MyOrderListDataBean>() {

                    @Override
                    public void onSuccess(MyOrderListDataBean response) {
                        MyOrderListBean data = response.getData();
                        // With null data only the refreshing indicator and load-more are restored.
                        if (data != null) {
                            List<MyOrderListItemBean> list = data.getList();
                            // A refresh resets page to 1 and replaces the rows, while a load-more
                            // advances page and appends rows.
                            if (refresh) {
                                page = 1;
                                getView().setRefreshing(false);


                                // The condition reduces to the list being null or empty. The empty
                                // view is set only when the view still supplies a RecyclerView.
                                if (list != null && list.size() == 0 ||
                                        list == null) {
                                    if (getView().getRecyclerView() !=null ) {
                                        adapter.setEmptyView(R.layout.item_all_course_empty,
                                                getView().getRecyclerView());

                                    }
                                }
                                adapter.setEnableLoadMore(true);
                                // Replaces the adapter's rows with the returned list, which may be
                                // null here.
                                adapter.setNewData(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                // page advances only on success. If a load-more fails, the next
                                // onLoadMore passes the same page and the same page number is
                                // requested again.
                                page++;
                                getView().setLoadingMore(true);
                                if (list != null) {
                                    adapter.addData(list);
                                }
                                // Ends the loading state for this page so the list can trigger
                                // another load-more.
                                adapter.loadMoreComplete();
                                adapter.notifyDataSetChanged();
                            }
                            // Load-more ends once loaded rows reach the total, e.g. total 23 after
                            // pages of 10, 10 and 3.
                            if (data.getTotal() <= adapter.getData().size()) {
                                adapter.loadMoreEnd(true);
                            }
                        } else if (refresh) {
                            getView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        }


                    }

                    @Override
                    public void onError(String error, int code) {
                        // The base error handling runs first. The indicator matching the failed
                        // request is then restored.
                        super.onError(error, code);
                        if (refresh) {
                            getView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            // page is left unchanged, so a retry requests the same page number.
                            adapter.loadMoreFail();
                            getView().setLoadingMore(true);
                        }
                    }

                });

    }

    /**
     * Reloads from page 1 with showLoading and clearRequestCache both false. The page argument is
     * ignored when refresh is true.
     */
    public void refresh() {
        getView().setRefreshing(false);
        loadData(true, false, false, page);
    }

    @Override
    public void initView() {
        // The adapter starts over this empty list. loadData later changes the adapter's rows
        // through setNewData and addData.
        dataList = new ArrayList<>();
        adapter = new MyOrderListAdapter(dataList);

        getView().getRefreshLayout().setColorSchemeColors(
                context.getResources().getColor(R.color.color_purple),
                context.getResources().getColor(R.color.color_blue));
        getView().getRecyclerView().setAdapter(adapter);
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rlitem:
                        // Only taps on the child with ID rlitem open an order. The row is taken
                        // from the adapter's current data at the tapped position.
                        MyOrderListItemBean bean = (MyOrderListItemBean) baseAdapter.getData().get(position);
                        getView().openOrderItem(bean);

                        break;
                }
            }
        });


        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Passes the current page, which loadData turns into page + 1.
                loadData(false, false, false, page);

            }
        }, getView().getRecyclerView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setHeaderAndEmpty(true);
        getView().getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1. page is passed but not used for refreshes.
                loadData(true, false, false, page);
            }
        });


    }
}

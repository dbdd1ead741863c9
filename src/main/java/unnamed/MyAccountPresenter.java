/*
 * Loads a paged list of coin records into a RecyclerView, with pull-to-refresh and load-more.
 * initView must run first, since it creates the adapter and wires the listeners that call
 * loadData. loadData asks for page 1 on refresh, or the next page otherwise, ten records at a
 * time. It then shows the account header, replaces or appends the list, and ends load-more once
 * the adapter holds at least the total. pageNumber counts the pages loaded and is what the
 * listeners pass back in.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.MyAccountBean;
import com.evrator.domain.MyAccountDataBean;
import com.evrator.domain.MyAccountItemBean;
import com.evrator.domain.MyOrderListItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyAccountPresenter extends BasePresenter<MyOrderView2>{
    @Inject
    public CoinRecordRepository model;
    public MyAccountAdapter adapter;
    public ArrayList<MyAccountItemBean> items;
    public int pageNumber = 1;

    public MyAccountPresenter(Context context) {
        super(context);
    }

    /**
     * mCurrentPage is the last page loaded: a refresh resets it to 1 and load-more adds one, so
     * with pageNumber 2 the request asks for page 3. Load-more is switched off during a refresh,
     * and the view's load-more while a page loads, so the two requests do not overlap.
     */
    public void loadData(final boolean refresh, boolean isShowLoadView, boolean showError,int mCurrentPage) {
        if (refresh) {
            adapter.setEnableLoadMore(false);
            mCurrentPage = 1;
        } else {
            mCurrentPage++;
            getView().setLoadMoreEnabled(false);
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", mCurrentPage + "");
        map.put("size", "10");
        // The choice between this presenter's context and the application context is the only use
        // of isShowLoadView here.
        model.requestCoinRecords(isShowLoadView ? context : context.getApplicationContext(), map, showError,
                MyAccountDataBean.class, new ResponseCallback<MyAccountDataBean>() {
            @Override
            public void onFailure(String message, int code) {
                // On failure, the control switched off before the request comes back on: adapter
                // load-more after a refresh, or the view's load-more after a page, which is also
                // marked failed on the adapter.
                super.onFailure(message, code);
                if (refresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setLoadMoreEnabled(true);
                }
            }

            @Override
            public void onSuccess(MyAccountDataBean info) {
                MyAccountBean data = info.getData();
                if (data != null) {
                    getView().showAccountInfo(data);
                    List<MyAccountItemBean> list = data.getList();
                    // pageNumber changes only on success with data present, so after a failed or
                    // empty response a retry asks for the same page again.
                    if (refresh) {
                        pageNumber = 1;
                        getView().setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                        adapter.setNewData(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        pageNumber++;
                        getView().setLoadMoreEnabled(true);
                        if (list != null) {
                            adapter.addData(list);
                        }
                        adapter.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                    }
                    // Ends load-more once the items held reach the server total; with a total of
                    // 25 and ten per page, it ends after the third page brings the count to 25.
                    if (data.getTotal() <= adapter.getData().size()) {
                        adapter.loadMoreEnd(true);
                    }
                }
            }
        });
    }

    public void refresh() {
        // Passing pageNumber has no effect, since loadData resets the page to 1 whenever refresh
        // is true.
        loadData(true, false, false, pageNumber);
    }

    @Override
    public void initView() {
        items = new ArrayList<>();
        adapter = new MyAccountAdapter(items);
        getView().getRefreshLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple),
                context.getResources().getColor(R.color.color_blue));
        getView().getRecyclerView().setAdapter(adapter);
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                // Only a click on the rlitem child opens an order; clicks on other children are
                // ignored.
                if (i == R.id.rlitem) {
                    MyOrderListItemBean itemBean = (MyOrderListItemBean) adapter.getData().get(position);
                    getView().showOrder(itemBean);

                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData(false, false, false, pageNumber);
            }
        }, getView().getRecyclerView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        getView().getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true, false, false, pageNumber);

            }
        });
    }
}

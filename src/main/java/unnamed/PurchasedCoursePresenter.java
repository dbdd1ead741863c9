/*
 * Loads purchased courses in pages of 10 into an adapter built in initView. A pull to refresh
 * requests page 1 and replaces the rows. Reaching the list's end requests currentPage + 1 and
 * appends. While one kind of load runs, the other gesture is disabled and then re-enabled on
 * success or error. Once currentPage reaches the server's page_num, load-more is ended.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.R;
import com.evrator.adapter.PurchasedCourseAdapter;
import com.evrator.domain.PurchasedBean;
import com.evrator.domain.PurchasedDataBean;
import com.evrator.domain.PurchasedListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Pages the user's purchased courses into the view's list: pull to refresh loads page 1, the
 * list's end loads the next page until page_num pages are in.
 */
public class PurchasedCoursePresenter extends BasePresenter<PurchasedCourseView> {

    @Inject
    public PurchasedCourseModel model;
    public PurchasedCourseAdapter adapter;
    /**
     * The last page loaded. It only changes when a request succeeds, so a failed next page is
     * asked for again with the same number.
     */
    public int currentPage = 1;

    public PurchasedCoursePresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        adapter = new PurchasedCourseAdapter(new ArrayList<PurchasedListBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getView().onItemClick(adapter, position);
            }
        });
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                load(false);
            }
        }, getView().getRecyclerView());
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple));
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    public void loadData() {
        getView().setRefreshing(true);
        load(true);
    }

    public final void load(final boolean refresh) {
        Map<String, String> params = new HashMap<>();
        // For example, after pages 1 and 2 have loaded (currentPage 2), a load-more asks for page
        // 3, while a refresh always asks for page 1.
        params.put("page", String.valueOf(refresh ? 1 : currentPage + 1));
        params.put("size", "10");
        // A refresh turns off load-more and a load-more turns off refresh, so the two can't
        // overlap and corrupt currentPage.
        if (refresh) {
            adapter.setEnableLoadMore(false);
        } else {
            getView().setRefreshEnabled(false);
        }
        model.requestPurchasedCourses(context, params, false, PurchasedDataBean.class, new ResponseCallback<PurchasedDataBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                if (refresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setRefreshEnabled(true);
                }
            }

            @Override
            public void onSuccess(PurchasedDataBean response) {
                PurchasedBean page = response.getData();
                if (refresh) {
                    // A refresh restarts counting from page 1.
                    currentPage = 1;
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(page.getList());
                    // The empty view appears only when page 1 comes back with no courses.
                    if (adapter.getData().isEmpty()) {
                        adapter.setEmptyView(R.layout.teacher_college_empty_view, getView().getRecyclerView());
                    }
                } else {
                    currentPage += 1;
                    getView().setRefreshEnabled(true);
                    // A null list is appended as empty, so the load-more still completes.
                    adapter.addData(page.getList() == null ? new ArrayList<PurchasedListBean>() : page.getList());
                    adapter.loadMoreComplete();
                }
                // For example, with page_num 3, the third page's success ends load-more, so the
                // list's end no longer triggers requests.
                if (currentPage >= page.getPage_num()) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }
}

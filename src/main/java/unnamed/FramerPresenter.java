/*
 * Searches experts by the view's keyword, ten per page, into a swipe-refresh list; tapping a row
 * opens that expert's personal page by id. initView must run before loadFramerList, because it
 * creates the adapter and hooks pull-to-refresh and load-more to loadFramerList. currentPage
 * tracks the last page shown, and loaded records whether any search has succeeded.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.adapter.FramerListAdapter;
import com.evrator.domain.FramerDataBean;
import com.evrator.domain.FramerItemBean;
import com.evrator.domain.FramerTotalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The experts whose names match the search word, page by page; a tap opens the expert's page.
 */
public class FramerPresenter extends BasePresenter<FramerView> {

    @Inject
    public ArticleApi articleApi;

    public FramerListAdapter adapter;
    public int currentPage = 1;
    /**
     * Set on the first successful load and never cleared here; isLoaded returns it.
     */
    public boolean loaded;

    public FramerPresenter(Context context) {
        super(context);
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void initView() {
        adapter = new FramerListAdapter(new ArrayList<FramerItemBean>());
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The id is read from the adapter's current data, which setNewData and addData
                // keep aligned with the positions on screen.
                getView().toPersonalHomePage(adapter.getData().get(position).getId());
            }
        });
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passes currentPage; loadFramerList then asks for the page after it.
                loadFramerList(false, false, false, currentPage);
            }
        }, getView().getRecyclerView());
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFramerList(true, false, false, 1);
            }
        });
    }

    /**
     * A refresh asks for page 1; a load-more asks for the page after pageNum.
     */
    public void loadFramerList(final boolean refresh, boolean showActivity, boolean showLoading, int pageNum) {
        Map<String, String> params = new HashMap<>();
        // Example: with currentPage 2 a load-more sends page 3; a refresh always sends 1, whatever
        // pageNum is.
        params.put("page", (refresh ? 1 : pageNum + 1) + "");
        params.put("size", "10");
        // The keyword is read again for each request, so a changed search word takes effect on the
        // next load.
        params.put("keyword", StringUtils.nullToEmpty(getView().getKeyword()));
        // Each gesture disables the other until the callback turns it back on, so a refresh and a
        // load-more do not run together.
        if (refresh) {
            adapter.setEnableLoadMore(false);
        } else {
            getView().setRefreshEnabled(false);
        }
        articleApi.getFramerList(showActivity ? context : context.getApplicationContext(), params, showLoading, FramerDataBean.class, new ResponseCallback<FramerDataBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // A failed load-more leaves currentPage as it was, so a retry asks for the same
                // page.
                if (refresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    getView().setRefreshEnabled(true);
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(FramerDataBean bean) {
                // loaded becomes true even when the result list is empty.
                loaded = true;
                FramerTotalBean data = bean.getData();
                List<FramerItemBean> list = data.getList();
                if (refresh) {
                    currentPage = 1;
                    getView().setRefreshing(false);
                    if (list == null || list.isEmpty()) {
                        // The empty view is set before the data is replaced, so an empty result
                        // shows it.
                        adapter.setEmptyView(getView().getEmptyView());
                    }
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(list);
                } else {
                    currentPage++;
                    getView().setRefreshEnabled(true);
                    if (list != null) {
                        adapter.addData(list);
                    }
                    adapter.loadMoreComplete();
                }
                adapter.notifyDataSetChanged();
                // Example: page_num 3 with currentPage 3 ends load-more; after a refresh, a
                // page_num of 1 or 0 ends it at once.
                if (data.getPage_num() <= currentPage) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }
}

/*
 * Pages the user's drafts from DRAFTS_LIST, ten at a time, into a swipe-refresh list. initViews
 * must run before loadDrafts, because it builds the adapter and wires pull-to-refresh and
 * load-more to loadDrafts. The request callback either replaces the list or appends to it, and
 * keeps page in step. Each load disables the other gesture until its request answers, so a refresh
 * and a load-more do not overlap.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.R;
import com.evrator.adapter.ForumDraftsAdapter;
import com.evrator.domain.ForumDraftsDataBean;
import com.evrator.domain.ForumDraftsItemBean;
import com.evrator.domain.ForumDraftsTotalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the user's forum drafts ten per page; a tapped draft is handed to the view to open.
 */
public class ForumDraftsPresenter extends BasePresenter<ForumDraftsView> {
    public ForumDraftsAdapter adapter;
    public List<ForumDraftsItemBean> items;
    /**
     * The last page shown: 1 after a successful refresh, raised by one on each successful
     * load-more.
     */
    public int page = 1;

    public ForumDraftsPresenter(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        items = new ArrayList<>();
        getView().getSwipeRefreshLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple), context.getResources().getColor(R.color.color_blue));
        adapter = new ForumDraftsAdapter(items);
        // Load-more stays off until a refresh answers, whether it succeeds or fails.
        adapter.setEnableLoadMore(false);
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                getView().openDraft((ForumDraftsItemBean) quickAdapter.getData().get(position));
            }
        });
        getView().getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh ignores the page argument and always requests page 1.
                loadDrafts(true, false, false, page);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadDrafts(false, false, false, page);
            }
        });
    }

    /**
     * A refresh asks for page 1, loading more for the page after currentPage.
     */
    public void loadDrafts(final boolean isRefresh, boolean fromActivity, boolean showDialog, int currentPage) {
        // Example: after a refresh page is 1, so the next load-more sends page 2, and
        // pull-to-refresh is switched off until that request answers.
        int requestPage = 1;
        if (isRefresh) {
            adapter.setEnableLoadMore(false);
        } else {
            requestPage = currentPage + 1;
            getView().setRefreshEnabled(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", requestPage + "");
        params.put("size", "10");
        // fromActivity selects the activity context, otherwise the application context; showDialog
        // is passed through unchanged.
        ApiClient.post(this, fromActivity ? context : context.getApplicationContext(), ApiEndpoint.DRAFTS_LIST, params, showDialog, ForumDraftsDataBean.class, new ResponseCallback<ForumDraftsDataBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Each failure branch re-enables what its start disabled; a failed load-more
                // leaves page unchanged, so the next try asks for the same page.
                if (isRefresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setRefreshEnabled(true);
                }
            }

            @Override
            public void onSuccess(ForumDraftsDataBean data) {
                ForumDraftsTotalBean total = data.getData();
                List<ForumDraftsItemBean> list = total.getList();
                if (isRefresh) {
                    // page is reset only on success, so a failed refresh keeps the old paging.
                    page = 1;
                    if (list == null || list.size() == 0) {
                        // The empty layout is attached before the new data replaces the old list.
                        adapter.setEmptyView(R.layout.empty_drafts, getView().getRecyclerView());
                    }
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(list);
                } else {
                    page++;
                    getView().setRefreshEnabled(true);
                    // A null page adds nothing, but page has already advanced and load-more still
                    // completes.
                    if (list != null) {
                        adapter.addData(list);
                    }
                    adapter.loadMoreComplete();
                }
                // Runs after both branches. With total_page 3, the load that brings page to 3 ends
                // load-more; a refresh with total_page 1 or 0 ends it at once.
                if (total.getTotal_page() <= page) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }
}

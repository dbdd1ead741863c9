/*
 * Runs the article search tab. It sends the view's search word ten articles a page to
 * SEARCH_ARTICLE_LIST and shows them in a list. A pull-to-refresh reloads page 1, and scrolling to
 * the end asks for the page after the last one loaded. init must run first, because it builds the
 * adapter and wires both triggers to loadArticles. The page field and the adapter are shared state
 * that only successful responses advance. While a refresh runs, load-more is off, and while a
 * load-more runs, the swipe is off, so the two never overlap.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.R;
import com.evrator.adapter.ArticleAdapter;
import com.evrator.domain.StarArticalDataBean;
import com.evrator.domain.StarArticalItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The article search tab (SearchArticleView): the articles whose title has the search word
 * (ApiEndpoint.SEARCH_ARTICLE_LIST), ten a page, refreshed by a pull and extended by scrolling.
 */
public class SearchArticlePresenter extends BasePresenter<SearchArticleView> {

    /** The last page loaded. */
    public int page = 1;
    public ArticleAdapter adapter;
    /**
     * Set on the first successful response and never cleared afterwards.
     */
    public boolean dataLoaded;

    public SearchArticlePresenter(Context context) {
        super(context);
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    @Override
    public void init() {
        // The list starts empty and is filled only through loadArticles.
        adapter = new ArticleAdapter(new ArrayList<StarArticalItemBean>());
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple));
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always asks for page 1, using the application context and no progress
                // dialog.
                loadArticles(true, false, false, 1);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Because page advances only on success, a load-more that failed asks for the same
                // next page again.
                loadArticles(false, false, false, page + 1);
            }
        }, getView().getRecyclerView());
        // Load-more stays off until the first response arrives, and the refresh and error branches
        // turn it back on.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                getView().openStarArticle(adapter.getData().get(position));
            }
        });
    }

    /**
     * Page 1 (a refresh) replaces the list, showing the empty view when nothing was found; later
     * pages add to it. Only one of refresh and load-more runs at a time.
     */
    public void loadArticles(final boolean isRefresh, boolean isShowProDialog, boolean isOneReFresh, final int requestPage) {
        // Turns off the other trigger so that a refresh and a load-more never run at the same
        // time, and both callback paths turn it back on.
        if (isRefresh) {
            adapter.setEnableLoadMore(false);
        } else {
            getView().setRefreshEnabled(false);
        }
        Map<String, String> params = new HashMap<>();
        // A null search word is sent as an empty keyword.
        params.put("keyword", StringUtils.nullToEmpty(getView().getSearchWord()));
        params.put("page", String.valueOf(requestPage));
        params.put("size", "10");
        // isShowProDialog picks the activity or the application context. isOneReFresh goes in the
        // progress flag's place.
        ApiClient.request(this, isShowProDialog ? context : context.getApplicationContext(), ApiEndpoint.SEARCH_ARTICLE_LIST, params, isOneReFresh,
                StarArticalDataBean.class, new ResponseCallback<StarArticalDataBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // The view may be detached by the time the response arrives. In that case
                        // nothing is touched.
                        if (getView() == null) {
                            return;
                        }
                        if (isRefresh) {
                            getView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                            getView().setRefreshEnabled(true);
                        }
                    }

                    @Override
                    public void onSuccess(StarArticalDataBean response) {
                        if (getView() == null) {
                            return;
                        }
                        dataLoaded = true;
                        // A missing data block or a missing list counts as an empty page.
                        List<StarArticalItemBean> items = response.getData() == null || response.getData().getList() == null
                                ? new ArrayList<StarArticalItemBean>() : response.getData().getList();
                        page = requestPage;
                        if (isRefresh) {
                            getView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                            // The empty view is only set on a refresh that found nothing.
                            if (items.isEmpty()) {
                                adapter.setEmptyView(getView().createEmptyView());
                            }
                            adapter.setNewData(items);
                        } else {
                            getView().setRefreshEnabled(true);
                            adapter.addData(items);
                            adapter.loadMoreComplete();
                        }
                        // Example: with page_num 3, loading page 3 gives 3 <= 3, so load-more
                        // ends. A missing data block also ends it.
                        if (response.getData() == null || response.getData().getPage_num() <= page) {
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancels every request tagged with this presenter, so no callback outlives the screen.
        ApiClient.cancel(this);
    }
}

/*
 * Drives a paged article list with pull-to-refresh and load-more. When the view's attention flag
 * is "1", a horizontal header of followed authors sits above the list. initView must run first,
 * because it creates the adapters that both loads write into. A refresh replaces the list with
 * page 1, and a load-more appends the next page. currentPage moves only on success, so a failed
 * load-more asks for the same page again. While one kind of load runs, the other control stays
 * disabled until its callback re-enables it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.R;
import com.evrator.adapter.AttentionAdapter;
import com.evrator.domain.MyAttentionDataBean;
import com.evrator.domain.MyAttentionItemBean;
import com.evrator.domain.StarArticalDataBean;
import com.evrator.domain.StarArticalItemBean;
import com.evrator.domain.StarArticalTotalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the star tab (ArticleFragment): the articles of its channel, page by page, and on
 * the attention channel the authors the user follows above them.
 */
public class ArticleListPresenter extends BasePresenter<ArticleListView> {

    /**
     * Filled by injection. Both loads call it, so it must be set before either runs.
     */
    @Inject
    public ArticleApi articleApi;

    /**
     * Created in initView. It holds the article rows and, on the attention channel, the header
     * view.
     */
    public ArticleListAdapter adapter;
    public AttentionAdapter attentionAdapter;
    /**
     * The last page loaded, 1 after a refresh.
     */
    public int currentPage = 1;
    /**
     * Set true by the first successful article load and never reset here.
     */
    public boolean loaded;

    public ArticleListPresenter(Context context) {
        super(context);
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void initView() {
        adapter = new ArticleListAdapter(new ArrayList<StarArticalItemBean>());
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // llayoutPersonalHomePage opens the author's page, and a tap on any other
                // clickable child of the row opens the article.
                StarArticalItemBean item = adapter.getData().get(position);
                if (view.getId() == R.id.llayoutPersonalHomePage) {
                    getView().toPersonalHomePage(item);
                } else {
                    getView().toArticleDetail(item);
                }
            }
        });
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passes the last loaded page, and loadArticleList adds one: after page 3 it
                // requests page 4.
                loadArticleList(false, false, false, currentPage);
            }
        }, getView().getRecyclerView());
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The 1 is only nominal, since loadArticleList ignores pageNum on a refresh.
                loadArticleList(true, false, false, 1);
            }
        });
        // The attention channel shows the followed authors in a header above its articles.
        if (TextUtils.equals("1", getView().getIsAttention())) {
            adapter.addHeaderView(getView().getHeaderView());
            // The header starts hidden. Only loadAttentionData reveals it, by calling showHeader
            // with the count of followed authors.
            getView().getHeaderView().setVisibility(View.GONE);
            attentionAdapter = new AttentionAdapter(new ArrayList<MyAttentionItemBean>());
            getView().getHeaderRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            getView().getHeaderRecyclerView().setAdapter(attentionAdapter);
        }
    }

    /**
     * A refresh asks for page 1; a load-more asks for the page after pageNum.
     */
    public void loadArticleList(final boolean refresh, boolean showActivity, boolean showLoading, int pageNum) {
        // For example, refresh gives page 1, while a load-more with pageNum 2 gives page 3.
        final int page = refresh ? 1 : pageNum + 1;
        if (refresh) {
            // Load-more is turned off so it cannot overlap the refresh. On the attention channel
            // the followed-authors header is reloaded as well.
            adapter.setEnableLoadMore(false);
            if (TextUtils.equals("1", getView().getIsAttention())) {
                loadAttentionData(showActivity, false);
            }
        } else {
            // The swipe refresh is blocked until this load-more's callback turns it back on.
            getView().setRefreshEnabled(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("size", "10");
        params.put("is_attention", StringUtils.nullToEmpty(getView().getIsAttention()));
        // tag_id is sent only when the view supplies a non-empty one.
        if (!TextUtils.isEmpty(getView().getTagId())) {
            params.put("tag_id", getView().getTagId());
        }
        // showActivity chooses between the presenter's context and the application context for the
        // request. showLoading is passed through unchanged.
        articleApi.getArticleList(showActivity ? context : context.getApplicationContext(), params, showLoading, StarArticalDataBean.class, new ResponseCallback<StarArticalDataBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Restores whichever control this load disabled. A failed load-more marks the
                // footer as failed instead of complete.
                if (refresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    getView().setRefreshEnabled(true);
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(StarArticalDataBean bean) {
                loaded = true;
                StarArticalTotalBean data = bean.getData();
                List<StarArticalItemBean> list = data.getList();
                if (refresh) {
                    // A refresh restarts paging, so the next load-more asks for page 2.
                    currentPage = 1;
                    getView().setRefreshing(false);
                    if (list == null || list.isEmpty()) {
                        // The empty layout is attached only when page 1 comes back with no
                        // articles.
                        adapter.setEmptyView(R.layout.empty_star_list, getView().getRecyclerView());
                    }
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(list);
                    if (!TextUtils.isEmpty(data.getDown_text())) {
                        getView().showRefreshTipView(data.getDown_text());
                    }
                    getView().postSearchKeyword(data.getSearchWord(), data.getSearchWordList());
                } else {
                    // Advances only here on success, keeping currentPage equal to the last page
                    // actually shown.
                    currentPage++;
                    getView().setRefreshEnabled(true);
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
                adapter.notifyDataSetChanged();
                // page_num is compared as the page count. With page_num 3, once page 3 has loaded
                // currentPage is 3, so the footer ends and no further requests follow.
                if (data.getPage_num() <= currentPage) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * The authors the user follows, shown in the attention channel's header when there are any.
     */
    public void loadAttentionData(boolean showActivity, boolean showLoading) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("size", "20");
        // Always fetches the first 20 followed authors, with no paging.
        articleApi.getAttentionList(showActivity ? context : context.getApplicationContext(), params, showLoading, MyAttentionDataBean.class, new ResponseCallback<MyAttentionDataBean>() {
            @Override
            public void onSuccess(MyAttentionDataBean bean) {
                List<MyAttentionItemBean> list = bean.getData().getList();
                // attentionAdapter exists only on the attention channel, so on other channels this
                // callback changes nothing. An empty or missing list clears the header and hides
                // it again.
                if (list != null && !list.isEmpty() && attentionAdapter != null) {
                    attentionAdapter.setNewData(list);
                    getView().showHeader(list.size());
                } else if (attentionAdapter != null) {
                    attentionAdapter.setNewData(new ArrayList<MyAttentionItemBean>());
                    getView().getHeaderView().setVisibility(View.GONE);
                }
            }
        });
    }
}

/*
 * Sets up the list of the user's own forum comments or answers and loads it through
 * ForumCommentAnswerModel. initView must run first, because it creates the adapter that loadData
 * and both callbacks use; it wires pull-to-refresh to reload page 1 and the adapter's load-more to
 * fetch the page after page. While one kind of load runs, the other control is switched off, and
 * every outcome, including failure or a missing body, switches it back on.
 */
package unnamed;

import com.evrator.adapter.ForumCommentAndAnswerAdapter;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.ForumCommentAnswerDataBean;
import com.evrator.domain.ForumCommentAnswerItembean;
import com.evrator.domain.ForumCommentAnswerTotalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Pages the user's forum comments (type 1) or answers (type 2), 10 a page. page holds the last
 * page loaded successfully.
 */
public class ForumCommentAnswerPresenter extends BasePresenter<ForumCommentAnswerView> {

    public ForumCommentAndAnswerAdapter adapter;
    public int page = 1;

    @Inject
    public ForumCommentAnswerModel model;

    public ForumCommentAnswerPresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        getView().getSwipeRefreshLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple), context.getResources().getColor(R.color.color_blue));
        adapter = new ForumCommentAndAnswerAdapter(new ArrayList<ForumCommentAnswerItembean>());
        // The adapter gets the same type that each request sends, so the rows match the kind of
        // list loaded.
        adapter.setViewType(getView().getType());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                getView().showItem((ForumCommentAnswerItembean) baseAdapter.getData().get(position));
            }
        });
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData(false, false, false, page);
            }
        }, getView().getRecyclerView());
        getView().getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true, false, false, page);
            }
        });
    }

    /**
     * currentPage is ignored on a refresh; for load-more it is the last page loaded, so passing
     * page 2 requests page 3. isDisplayLoading only chooses the screen or application context, and
     * isCache is handed to the model as its showProgress flag.
     */
    public void loadData(final boolean isRefresh, boolean isDisplayLoading, boolean isCache, int currentPage) {
        final int reqPage;
        if (isRefresh) {
            reqPage = 1;
            // Load-more is off here so that no load-more request starts while page 1 reloads.
            adapter.setEnableLoadMore(false);
        } else {
            reqPage = currentPage + 1;
            getView().setRefreshEnabled(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", reqPage + "");
        params.put("size", "10");
        params.put("type", getView().getType() + "");
        model.loadCommentAnswers(isDisplayLoading ? context : context.getApplicationContext(),
                params, isCache, ForumCommentAnswerDataBean.class, new ResponseCallback<ForumCommentAnswerDataBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        if (isRefresh) {
                            getView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                            getView().setRefreshEnabled(true);
                        }
                    }

                    @Override
                    public void onSuccess(ForumCommentAnswerDataBean response) {
                        ForumCommentAnswerTotalBean data = response.getData();
                        if (data == null) {
                            if (isRefresh) {
                                getView().setRefreshing(false);
                                adapter.setEnableLoadMore(true);
                            } else {
                                adapter.loadMoreFail();
                                getView().setRefreshEnabled(true);
                            }
                            return;
                        }
                        List<ForumCommentAnswerItembean> elements = data.getList();
                        if (isRefresh) {
                            // page is reset only once the refresh succeeds, so a failed refresh
                            // leaves the old position in place.
                            page = 1;
                            getView().setRefreshing(false);
                            if (elements == null || elements.size() == 0) {
                                // The empty view shows when page 1 has no rows; setNewData still
                                // runs with the null or empty list.
                                adapter.setEmptyView(R.layout.empty_article_comment_and_answer, getView().getRecyclerView());
                            }
                            adapter.setEnableLoadMore(true);
                            adapter.setNewData(elements);
                        } else {
                            // page moves to the page just loaded, since the load-more listener
                            // passed the current page and reqPage was one higher.
                            page++;
                            getView().setRefreshEnabled(true);
                            adapter.addData(elements);
                            adapter.loadMoreComplete();
                        }
                        // Example: with total_page 3, loading page 3 makes page 3 >= 3, so
                        // load-more ends and the true argument hides the end footer; a refresh
                        // whose total_page is 1 or 0 ends it at once.
                        if (page >= data.getTotal_page()) {
                            adapter.loadMoreEnd(true);
                        }
                    }
                });
    }
}

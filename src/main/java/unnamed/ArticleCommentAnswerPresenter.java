/*
 * Drives a paged list of article comments and answers. initView builds the adapter, binds it to
 * the view's RecyclerView and hooks pull-to-refresh and load-more to loadComments, so initView
 * must run before any load. loadComments sends page, size and type to commentModel. Its callback
 * either replaces the list (refresh) or appends to it (load more), keeping the page field in step.
 * While a refresh is pending, load-more is off; while a load-more is pending, swiping is off, so
 * neither gesture can start during the other's request. Both are re-enabled on success or failure.
 */
package unnamed;

import com.evrator.adapter.ArticleCommentAndAnswerAdapter;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.ArticleCommentAnswerDataBean;
import com.evrator.domain.ArticleCommentAnswerItemBean;
import com.evrator.domain.ArticleCommentAnswerTotalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ArticleCommentAnswerPresenter extends BasePresenter<ArticleCommentAnswerView>
        implements ArticleCommentAnswerContract {
    /**
     * Initial backing list handed to the adapter in initView; click handling reads items through
     * adapter.getData() instead of this field.
     */
    public ArrayList<ArticleCommentAnswerItemBean> comments;
    public ArticleCommentAndAnswerAdapter commentAdapter;
    @Inject
    public ArticleCommentAnswerModel commentModel;
    /**
     * Last page loaded successfully: set to 1 after a refresh succeeds and raised by one after
     * each successful load-more. Failures leave it unchanged, so a failed page is asked for again
     * next time.
     */
    public int page = 1;

    public ArticleCommentAnswerPresenter(Context context) {
        super(context);
    }


    @Override
    public void initView() {
        comments = new ArrayList<>();
        getView().getSwipeLayout().setColorSchemeColors(
                context.getResources().getColor(R.color.color_purple),
                context.getResources().getColor(R.color.color_blue));

        commentAdapter = new ArticleCommentAndAnswerAdapter(comments);
        // Load-more stays off until the first refresh finishes, with success or failure, and
        // either outcome turns it back on.
        commentAdapter.setEnableLoadMore(false);
        commentAdapter.setContentMode(getView().getType());
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which a refresh replaces and a
                // load-more extends.
                ArticleCommentAnswerItemBean bean = (ArticleCommentAnswerItemBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.llayoutItem:
                    case R.id.llayoutTop:
                        getView().onArticleClick(bean);
                        break;
                }
            }
        });

        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(commentAdapter);
        commentAdapter.setLoadMoreView(new LoadMoreView());

        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // For a refresh, loadComments ignores the page argument and requests page 1.
                loadComments(true, false, false, page);
            }
        });
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page after the last loaded one, e.g. with page 3 loaded, page 4 is
                // asked for.
                loadComments(false, false, false, page);
            }
        });
    }

    @Override
    public void loadComments(boolean isRefresh, boolean isActivityFinish,
                             final boolean isShowWaitPop, int firstPage) {
        final int realPage;
        // A refresh always restarts at page 1 and blocks load-more. A load-more asks for firstPage
        // + 1 and blocks the swipe gesture until the callback re-enables it.
        if (isRefresh) {
            realPage = 1;
            commentAdapter.setEnableLoadMore(false);
        } else {
            realPage = firstPage + 1;
            getView().setSwipeEnabled(false);
        }

        Map<String, String> params = new HashMap<>();
        params.put("page", realPage + "");
        params.put("size", "10");
        params.put("type", getView().getType() + "");
        // When isActivityFinish is true the activity context is passed, otherwise the application
        // context.
        commentModel.loadCommentAnswers(isActivityFinish ? context :
                        context.getApplicationContext(),
                params,
                isShowWaitPop,
                ArticleCommentAnswerDataBean.class,
                new ResponseCallback<ArticleCommentAnswerDataBean>() {
            @Override
            public void onFailure(String msg, int code) {
                super.onFailure(msg, code);
                // Undoes the block set before the request. A failed refresh stops the spinner and
                // re-enables load-more; a failed load-more marks the footer as failed and
                // re-enables swiping.
                if (isRefresh) {
                    getView().setRefreshing(false);
                    commentAdapter.setEnableLoadMore(true);
                } else {
                    commentAdapter.loadMoreFail();
                    getView().setSwipeEnabled(true);
                }
            }

            @Override
            public void onSuccess(ArticleCommentAnswerDataBean articleCommentBean) {
                ArticleCommentAnswerTotalBean dataBean = articleCommentBean.getData();
                List<ArticleCommentAnswerItemBean> table = dataBean.getList();

                if (isRefresh) {
                    page = 1;
                    getView().setRefreshing(false);
                    // The empty layout is set only for a non-null, zero-length list; a null list
                    // skips it and is still handed to setNewData.
                    if (table != null && table.size() == 0) {
                        commentAdapter.setEmptyView(
                                R.layout.empty_article_comment_and_answer,
                                getView().getRecyclerView());
                    }
                    commentAdapter.setEnableLoadMore(true);
                    commentAdapter.setNewData(table);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    // Called from the load-more listener, firstPage was page, so this increment
                    // makes page equal the page just loaded, e.g. 2 becomes 3 when page 3 arrives.
                    page++;
                    getView().setSwipeEnabled(true);
                    // A null list appends nothing, but the footer is still marked complete and
                    // page still advances.
                    if (table != null) {
                        commentAdapter.addData(table);
                    }
                    commentAdapter.loadMoreComplete();
                    commentAdapter.notifyDataSetChanged();
                }
                // Ends paging once page reaches page_num. With page_num 2, a refresh leaves page
                // at 1 and loading continues; the next load-more sets page 2 and the footer
                // switches to its end state. This runs after both branches, so a result with
                // page_num 1 ends paging right after the refresh.
                if (dataBean.getPage_num() <= page) {
                    commentAdapter.loadMoreEnd();
                }
            }
        });
    }
}

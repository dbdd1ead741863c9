/*
 * Pages the message list that matches the view's net type. Type 1 uses the forum notice endpoint,
 * and any other value uses the article comment list. initViews must run before loadData, because
 * it builds the adapter. A refresh replaces the rows with page 1, and a load-more appends page +
 * 1. page advances only on success. Every successful load also passes the server's new_notice
 * count to setRedNum. sendComment posts a reply and, on success, refreshes from page 1.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.R;
import com.evrator.adapter.ArticleMessageAdapter;
import com.evrator.domain.ArticalCommentSucceedDataBean;
import com.evrator.domain.ArticleMessageDataBean;
import com.evrator.domain.ArticleMessageItemBean;
import com.evrator.domain.ArticleMessageTotalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the comment notices (net_type 0) or the forum notices (net_type 1) ten per page; a tap on
 * a row's content answers it, a tap on its source opens the article or the topic.
 */
public class ArticleMessagePresenter extends BasePresenter<ArticleMessageView> {
    public ArticleMessageAdapter adapter;
    /**
     * The list the adapter was built on.
     */
    public List<ArticleMessageItemBean> items;
    /**
     * The last page shown, reset to 1 by each successful refresh.
     */
    public int page = 1;

    public ArticleMessagePresenter(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        items = new ArrayList<>();
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple), context.getResources().getColor(R.color.color_blue));
        adapter = new ArticleMessageAdapter(items);
        // The net type also sets the adapter's view mode, so rows match the kind of notice.
        adapter.setViewMode(getView().getNetType());
        // Load-more stays off until the first refresh finishes, whether it succeeds or fails, so
        // the footer cannot fire before page 1 exists.
        adapter.setEnableLoadMore(false);
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                ArticleMessageItemBean bean = (ArticleMessageItemBean) quickAdapter.getData().get(position);
                boolean forum = getView().getNetType() == 1;
                // Only txtAnswerContent and txtQuestion react. Any other clickable child falls
                // through and does nothing.
                if (view.getId() == R.id.txtAnswerContent) {
                    if (forum) {
                        getView().openForumReply(bean);
                    } else {
                        getView().showCommentDialog(bean);
                    }
                } else if (view.getId() == R.id.txtQuestion) {
                    if (forum) {
                        getView().openForum(bean);
                    } else {
                        getView().openArticle(bean);
                    }
                }
            }
        });
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passing page here has no effect, because a refresh always requests page 1.
                loadData(true, false, false, page);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // loadData adds one, so after page 2 this requests page 3.
                loadData(false, false, false, page);
            }
        });
    }

    /**
     * A refresh asks for page 1, loading more for the page after currentPage.
     */
    public void loadData(final boolean isRefresh, boolean fromActivity, boolean showDialog, int currentPage) {
        // A refresh keeps 1. A load-more with currentPage 2 sends page 3 and blocks the swipe
        // refresh meanwhile.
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
        ApiEndpoint endpoint = getView().getNetType() == 1 ? ApiEndpoint.MESSAGE_CENTER_FORUM_LIST : ApiEndpoint.MESSAGE_CENTER_ARTICLE_COMMENT_LIST;
        ApiClient.post(this, fromActivity ? context : context.getApplicationContext(), endpoint, params, showDialog, ArticleMessageDataBean.class, new ResponseCallback<ArticleMessageDataBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Re-enables whichever control this load disabled. A failed load-more also marks
                // the footer as failed.
                if (isRefresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setRefreshEnabled(true);
                }
            }

            @Override
            public void onSuccess(ArticleMessageDataBean data) {
                ArticleMessageTotalBean total = data.getData();
                List<ArticleMessageItemBean> list = total.getList();
                // Runs for refreshes and load-mores alike, so the badge follows the latest
                // response.
                getView().setRedNum(total.getNew_notice());
                if (isRefresh) {
                    page = 1;
                    // An empty or null first page shows the empty layout.
                    if (list == null || list.size() == 0) {
                        adapter.setEmptyView(R.layout.empty_article_comment_and_answer, getView().getRecyclerView());
                    }
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(list);
                } else {
                    page++;
                    getView().setRefreshEnabled(true);
                    // A null list on load-more appends nothing, but the footer still completes.
                    if (list != null) {
                        adapter.addData(list);
                    }
                    adapter.loadMoreComplete();
                }
                // Ends paging once the rows shown reach the server's total. With a total of 23,
                // pages of 10, 10 and 3 give 23 rows, and the footer ends.
                if (adapter.getData().size() >= total.getTotal()) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * Sends content as a reply (type "2") to the comment commentId, then reloads the first page.
     */
    public void sendComment(boolean fromActivity, boolean showDialog, String content, String commentId) {
        // Posts a reply to the comment commentId with type "2".
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("id", commentId);
        params.put("type", "2");
        ApiClient.post(this, fromActivity ? context : context.getApplicationContext(), ApiEndpoint.STAR_ARTICLE_COMMENT, params, showDialog, ArticalCommentSucceedDataBean.class, new ResponseCallback<ArticalCommentSucceedDataBean>() {
            @Override
            public void onSuccess(ArticalCommentSucceedDataBean data) {
                // Only success is handled here. The refresh reloads page 1 so the new reply can
                // appear, and it updates the unread count.
                loadData(true, false, false, 1);
            }
        });
    }
}

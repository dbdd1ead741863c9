/*
 * init builds the adapter, places the view's content view as the list header above the replies and
 * wires load-more to loadComments, so it has to run before any other method. loadComments keeps
 * the last page number and page in page and commentPage; reply and deleteComment change the list
 * and then call changeCount, which also corrects the stored total so the end-of-list check stays
 * right. Callbacks check getView() before touching the adapter, since the dialog can close while a
 * request is running.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.R;
import com.evrator.adapter.StarInformationAdapter;
import com.evrator.domain.ArticalCommentSucceedDataBean;
import com.evrator.domain.ArticleCommentDataBean;
import com.evrator.domain.ArticleCommentItemBean;
import com.evrator.domain.ArticleCommentTotalBean;
import com.evrator.domain.BaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The replies under one article comment (StarCommentDetailDialog): pages them below the comment's
 * header, sends a reply, deletes one after the view's confirmation and reports the comment. Each
 * change to the reply count goes to the view as updateCommentCount (the header total) and
 * showReplyTo (the comment's count on the article page).
 */
public class StarCommentDetailPresenter extends BasePresenter<ArticleCommentView> {

    /**
     * Created in init and used by every load, reply and delete; null until then.
     */
    public StarInformationAdapter adapter;
    /**
     * Its total is kept in step with replies sent and deleted by changeCount, not only by loads.
     */
    public ArticleCommentTotalBean commentPage;
    /**
     * Advances only when a load succeeds, so a failed load-more asks for the same page again: with
     * page 2 loaded, a retry still asks for page 3.
     */
    public int page = 1;

    public StarCommentDetailPresenter(Context context) {
        super(context);
    }

    /**
     * The page last loaded, null before the first one arrives.
     */
    public ArticleCommentTotalBean getCommentPage() {
        return commentPage;
    }

    @Override
    public void init() {
        List<ArticleCommentItemBean> replies = new ArrayList<>();
        adapter = new StarInformationAdapter(replies);
        adapter.setHighlightFirst(false);
        adapter.setShowReplyNum(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                ArticleCommentItemBean item = (ArticleCommentItemBean) baseAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.llayoutItem:
                        // Type 1: a reply to a reply, without the quote.
                        getView().replaceComment(1, getView().getCurrentComment().getId(), item, position);
                        break;
                    case R.id.txtDelete:
                        // The row's position goes to the view with the id, so the same row can be
                        // removed once the deletion is confirmed and the server accepts it.
                        getView().updateLike(item.getId(), position);
                        break;
                    case R.id.llayoutPersonalHomePage:
                        getView().showMessage(item.getUid());
                        break;
                }
            }
        });
        adapter.setLongClickListener(new StarInformationAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                getView().showReportPopu(view);
            }
        });
        // The header is the view's content view, so the comment being replied to scrolls with its
        // replies.
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.addHeaderView(getView().getContentView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is passed as start, so the request asks for the page after the last one
                // loaded.
                loadComments(false, false, false, page);
            }
        }, getView().getRecyclerView());
    }

    /**
     * refresh loads page 1 and replaces the list; otherwise the page after start is appended.
     */
    public void loadComments(final boolean refresh, boolean showActivity, boolean showLoading, int start) {
        // With refresh true the start is ignored and page 1 is asked; otherwise start 3 asks page
        // 4.
        final int next = refresh ? 1 : start + 1;
        if (refresh) {
            // Load-more stays off during a refresh so reaching the list's end cannot append a page
            // to a list about to be replaced.
            adapter.setEnableLoadMore(false);
        }
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", getView().getCurrentComment().getId());
        map.put("page", next + "");
        map.put("size", "10");
        ApiClient.get(this, showActivity ? context : context.getApplicationContext(), ApiEndpoint.STAR_ARTICAL_COMMENT_ANSWER_LIST, map, showLoading, ArticleCommentDataBean.class, new ResponseCallback<ArticleCommentDataBean>() {
            @Override
            public void onSuccess(ArticleCommentDataBean bean) {
                // With no view or no data neither page nor the list changes.
                if (getView() == null || bean.getData() == null) {
                    return;
                }
                commentPage = bean.getData();
                page = next;
                // A null list is treated as empty so the adapter calls below always get a list.
                List<ArticleCommentItemBean> list = commentPage.getList() == null ? new ArrayList<ArticleCommentItemBean>() : commentPage.getList();
                // The reply count shown is the server's total, refreshed with every page.
                getView().showReplyCount(commentPage.getTotal());
                if (refresh) {
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
                // The adapter's data excludes the header, so rows are compared with the total
                // directly: a total of 23 with 23 rows loaded ends load-more.
                if (commentPage.getTotal() <= adapter.getData().size()) {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (getView() == null) {
                    return;
                }
                // A failed refresh only re-enables load-more; a failed load-more marks the
                // adapter's failed state.
                if (refresh) {
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Sends content as a reply (type "2") to replyToId under the comment commentId; the new reply
     * goes to the top of the list.
     */
    public void reply(boolean showActivity, boolean showLoading, String content, String replyToId, String commentId) {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("id", replyToId);
        map.put("comment_id", commentId);
        map.put("type", "2");
        ApiClient.post(this, showActivity ? context : context.getApplicationContext(), ApiEndpoint.STAR_ARTICLE_COMMENT, map, showLoading, ArticalCommentSucceedDataBean.class, new ResponseCallback<ArticalCommentSucceedDataBean>() {
            @Override
            public void onSuccess(ArticalCommentSucceedDataBean bean) {
                if (getView() == null || bean.getData() == null) {
                    return;
                }
                // Inserted at the top without reloading, so page and the rows already loaded stay
                // as they are.
                adapter.addData(0, bean.getData());
                changeCount(1);
                getView().removeCommentAt(0);
            }
        });
    }

    /**
     * Deletes the reply replyId, shown at adapter position position.
     */
    public void deleteComment(boolean showActivity, boolean showLoading, String replyId, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", replyId);
        ApiClient.post(this, showActivity ? context : context.getApplicationContext(), ApiEndpoint.STAR_ARTICLE_DELETE_COMMENT, map, showLoading, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (getView() == null) {
                    return;
                }
                // A position outside the current rows removes nothing, yet the count still drops
                // by one: with 3 rows, position 5 leaves the list as it is.
                if (position >= 0 && position < adapter.getData().size()) {
                    adapter.remove(position);
                }
                changeCount(-1);
            }
        });
    }

    /**
     * Reports the comment id for the reasons, their codes joined by commas ("2,4").
     */
    public void report(boolean showActivity, boolean showLoading, String id, String reasons) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The reasons string is sent exactly as given.
        map.put("reason", reasons);
        map.put("type", "2");
        ApiClient.post(this, showActivity ? context : context.getApplicationContext(), ApiEndpoint.REPORT_COMMENT, map, showLoading, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Only success gives feedback; a failed report shows nothing from here.
                ToastUtils.show("举报成功");
            }
        });
    }

    /**
     * The header total gets the raw delta, while the stored total is clamped at zero: a total of 0
     * with delta -1 stays 0. It calls getView() and getCurrentComment() without checks, so callers
     * must have a view attached.
     */
    public final void changeCount(int delta) {
        getView().updateCommentCount(delta);
        if (commentPage != null) {
            commentPage.setTotal(Math.max(0, commentPage.getTotal() + delta));
        }
        getView().showReplyTo(getView().getCurrentComment().getId(), delta);
    }
}

/*
 * Drives a forum screen. bindViews sets up the comment list, pull-to-refresh and load-more, and
 * the two load methods fetch paged comments and notices through the injected forumApi, then push
 * the results into the adapter and the view. bindViews has to run before either load method,
 * because both use commentAdapter, which it creates. The loaded flags, pageIndex and noticeList
 * are written from request callbacks and read back through the contract getters.
 */
package unnamed;

import com.evrator.adapter.ForumCommenAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.ForumCommenDataBean;
import com.evrator.domain.ForumCommenItemBean;
import com.evrator.domain.ForumCommenTotalBean;
import com.evrator.domain.ForumNoticeDataBean;
import com.evrator.domain.ForumNoticeItemBean;
import com.evrator.utils.FastScrollLinearlayoutMannager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ForumPresenter extends BasePresenter<ForumNoticeView> implements ForumContract {

    /**
     * Set to true on the first successful response and never reset in this class.
     */
    public boolean commentLoaded;
    public boolean noticeLoaded;
    /**
     * Last comment page loaded; it starts at 0, so a load-more before any success requests page 1.
     */
    public int pageIndex;
    public List<ForumNoticeItemBean> noticeList;
    public List<ForumCommenItemBean> commentList;
    public ForumCommenAdapter commentAdapter;
    @Inject
    public CommentView forumApi;

    public ForumPresenter(Context context) {
        super(context);
    }

    @Override
    public boolean isNoticeLoaded() {
        return noticeLoaded;
    }

    @Override
    public List<ForumNoticeItemBean> getNoticeList() {
        return noticeList;
    }

    @Override
    public boolean isCommentLoaded() {
        return commentLoaded;
    }

    @Override
    public void loadComments(final boolean refresh, boolean isApplication, boolean isCache, int index) {
        // A refresh always asks for page 1 and disables load-more until the response arrives; a
        // load-more asks for index + 1, so index 2 gives page 3.
        int page = 1;
        if (refresh) {
            commentAdapter.setEnableLoadMore(false);
        } else {
            page = index + 1;
            getView().setLoadingVisible(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("size", "30");
        params.put("type", getView().getAreaType());

        // The forum id is sent only when it is non-empty; otherwise the request has no fid.
        if (!TextUtils.isEmpty(getView().getForumId())) {
            params.put("fid", getView().getForumId());
        }

        String itemViewType = "1";

        // When isApplication is true the presenter's own context is passed; otherwise its
        // application context is passed.
        forumApi.requestComments(itemViewType, isApplication ? context : context.getApplicationContext(), params, isCache, ForumCommenDataBean.class, new ResponseCallback<ForumCommenDataBean>() {
            @Override
            public void onError(String msg, int errCode) {
                super.onError(msg, errCode);
                // Undoes the state set before the request: a failed refresh re-enables load-more,
                // and a failed load-more marks the footer as failed.
                if (refresh) {
                    getView().setRefreshEnabled(false);
                    commentAdapter.setEnableLoadMore(true);
                } else {
                    commentAdapter.loadMoreFail();
                    getView().setLoadingVisible(true);
                }
            }

            @Override
            public void onSuccess(ForumCommenDataBean response) {
                commentLoaded = true;
                ForumCommenTotalBean bean = response.getData();
                List<ForumCommenItemBean> list = bean.getList();
                //刷新请求到的新数据
                if (refresh) {
                    // A refresh replaces the list and resets pageIndex to 1. A load-more appends
                    // and advances pageIndex, skipping a null list but still counting the page.
                    pageIndex = 1;
                    getView().setRefreshEnabled(false);
                    commentAdapter.setEnableLoadMore(true);
                    //更新数据源
                    commentAdapter.setNewData(list);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    pageIndex++;
                    getView().setLoadingVisible(true);
                    //追加新请求到的数据
                    if (list != null) {
                        commentAdapter.addData(list);
                    }
                    //此处的代码执行结束标志着上拉加载执行完毕,就是关闭正在上拉的进度
                    commentAdapter.loadMoreComplete();
                    commentAdapter.notifyDataSetChanged();
                }
                //页面所有数据均加载完毕
                if (bean.getTotal_page() == pageIndex) {
                    commentAdapter.loadMoreEnd();
                }
                getView().showEmptyState();
            }
        });
    }

    @Override
    public void bindViews() {
        //给定一个适配器绑定的集合
        commentList = new ArrayList<>();
        //刷新进度条颜色
        getView().getSwipeRefreshLayout().setColorSchemeColors(
                context.getResources().getColor(R.color.color_purple),
                context.getResources().getColor(R.color.color_blue));
        //适配
        commentAdapter = new ForumCommenAdapter(commentList);
        commentAdapter.setEnableLoadMore(false);

        getView().getNoticeRecycler().setLayoutManager(new FastScrollLinearlayoutMannager(context));
        getView().getNoticeRecycler().setAdapter(commentAdapter);

        commentAdapter.setLoadMoreView(new LoadMoreView());
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ForumCommenItemBean bean = (ForumCommenItemBean) adapter.getData().get(position);
                getView().addComment(bean);
            }
        });
        // 下拉刷新
        getView().getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Pull-to-refresh reloads page 1 of the comments and the notices together.
            @Override
            public void onRefresh() {
                //评论
                loadComments(true, false, false, pageIndex);
                loadNotices(false, false);
            }
        });

        // 上拉加载
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadComments(false, false, false, pageIndex);
            }
        });


    }

    @Override
    public void loadNotices(boolean isApplication, boolean isCache) {
        Map<String, String> params = new HashMap<>();

        String type = "";

        // With a forum id, notices are requested as type "2" with fid; without one, they are
        // requested as type "1" with no parameters.
        if (!TextUtils.isEmpty(getView().getForumId())) {
            type = "2";
            params.put("fid", getView().getForumId());
        } else {
            type = "1";
        }

        // type is reassigned above, so the anonymous callback needs this final copy in order to
        // capture it.
        final String type2=type;
        forumApi.requestNotices(type, isApplication ? context : context.getApplicationContext(), params, isCache, ForumNoticeDataBean.class, new ResponseCallback<ForumNoticeDataBean>() {
            @Override
            public void onSuccess(ForumNoticeDataBean response) {
                noticeLoaded = true;
                noticeList = response.getData();

                if (getView().getEmptyView() != null) {
                    // The empty view is added as a header only while it has no parent, so repeated
                    // notice loads do not add it twice.
                    if (getView().getEmptyView().getParent() == null) {
                        commentAdapter.addHeaderView(getView().getEmptyView());
                    }
                }
                getView().showNotices(type2,noticeList);

            }
        });
    }
}

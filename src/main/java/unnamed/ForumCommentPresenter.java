/*
 * Loads pages of forum comments into a list through the injected data model. initView builds the
 * adapter and wires swipe-to-refresh and load-more to loadComments, so it must run before any
 * load. loadComments builds the request parameters from the view's net type and sends them. The
 * callback then either replaces the adapter data (refresh) or appends to it (load more). The
 * shared field currentPage tracks the last loaded page, and the two gestures disable each other
 * while a request is in flight.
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
import com.evrator.utils.FastScrollLinearlayoutMannager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ForumCommentPresenter extends BasePresenter<CommentListView> implements CommentContract {
    @Inject
    public CommentView dataModel;

    public List<ForumCommenItemBean> commentList;
    public ForumCommenAdapter commentAdapter;

    public int currentPage;
    public boolean loading;

    public ForumCommentPresenter(Context context) {
        super(context);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void loadComments(final boolean refresh, boolean searchKeyword, boolean closeLoadding, int currentPage) {
        int page;
        if (refresh) {
            // Load-more is switched off during a refresh, and swipe refresh is switched off during
            // load-more, so the two requests do not overlap; both callbacks switch them back on.
            this.commentAdapter.setEnableLoadMore(false);
            page = 1;
        } else {
            page = currentPage + 1;
            getView().setRefreshEnabled(false);
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("size", "30");
        String type = getView().getNetType();
        char caseIndex = 65535;
        // 49, 50, 53 and 54 are the hash codes of "1", "2", "5" and "6". The equals checks map
        // those four strings to cases 0–3, and any other string keeps 65535, which matches no case
        // and adds no type-specific parameter.
        switch (type.hashCode()) {
            case 49:
                if (type.equals("1")) {
                    caseIndex = 0;
                    break;
                }
                break;
            case 50:
                if (type.equals("2")) {
                    caseIndex = 1;
                    break;
                }
                break;
            case 53:
                if (type.equals("5")) {
                    caseIndex = 2;
                    break;
                }
                break;
            case 54:
                if (type.equals("6")) {
                    caseIndex = 3;
                    break;
                }
                break;
            default:
                break;
        }
        switch (caseIndex) {
            case 0:
                map.put("type", getView().getType());
                // fid and uid are sent only when non-empty, so a missing forum or user id leaves
                // the filter out of the request.
                if (!TextUtils.isEmpty(getView().getForumId())) {
                    map.put("fid", getView().getForumId());
                }
                if (!TextUtils.isEmpty(getView().getUid())) {
                    map.put("uid", getView().getUid());
                    break;
                }
                break;
            case 1:
                // Type 2 sends the keyword as given; types 5 and 6 pass it through StringUtils.nullToEmpty
                // and add search_type 1 or 2.
                map.put("search_keyword", getView().getKeyword());
                break;
            case 2:
                map.put("search_type", "1");
                map.put("search_keyword", StringUtils.nullToEmpty(getView().getKeyword()));
                break;
            case 3:
                map.put("search_type", "2");
                map.put("search_keyword", StringUtils.nullToEmpty(getView().getKeyword()));
                break;
        }
        // With searchKeyword set, the presenter's own context goes to the request; otherwise the
        // application context does. closeLoadding is passed through unchanged.
        this.dataModel.requestCommentList(getView().getNetType(), searchKeyword ? this.context : this.context.getApplicationContext(), map, closeLoadding, ForumCommenDataBean.class, new ResponseCallback<ForumCommenDataBean>() {
            @Override
            public void onFail(String message, int code) {
                super.onFail(message, code);
                // A failed refresh just stops the spinner and restores load-more; a failed
                // load-more marks the footer as failed and restores swipe refresh.
                if (refresh) {
                    ForumCommentPresenter.this.getView().setRefreshing(false);
                    ForumCommentPresenter.this.commentAdapter.setEnableLoadMore(true);
                    return;
                }
                ForumCommentPresenter.this.commentAdapter.loadMoreFail();
                ForumCommentPresenter.this.getView().setRefreshEnabled(true);
            }

            @Override
            public void onSuccess(ForumCommenDataBean forumCommenDataBean) {
                loading = true;
                ForumCommenTotalBean data = forumCommenDataBean.getData();
                List<ForumCommenItemBean> list = data.getList();
                // A refresh resets the field to page 1 and replaces the whole list; load-more
                // increments the field and appends.
                if (refresh) {
                    ForumCommentPresenter.this.currentPage = 1;
                    String sourceType = ForumCommentPresenter.this.getView().getNetType();
                    char caseIndex = 65535;
                    int hashCode = sourceType.hashCode();
                    // Only "5" (hash 53) and "6" (hash 54) reach cases 0 and 1; every other type
                    // falls to the default empty layout.
                    if (hashCode != 53) {
                        if (hashCode == 54 && sourceType.equals("6")) {
                            caseIndex = 1;
                        }
                    } else if (sourceType.equals("5")) {
                        caseIndex = 0;
                    }
                    switch (caseIndex) {
                        case 0:
                        case 1:
                            // The empty view is set only for a non-null, zero-length list, so a
                            // null list leaves the previous empty view in place.
                            if (list != null && list.size() == 0) {
                                commentAdapter.setEmptyView(getView().createEmptyView());
                                break;
                            }
                            break;
                        default:
                            if (list != null && list.size() == 0) {
                                commentAdapter.setEmptyView(R.layout.empty_article_comment_and_answer, ForumCommentPresenter.this.getView().getRecyclerView());
                                break;
                            }
                            break;
                    }
                    ForumCommentPresenter.this.getView().setRefreshing(false);
                    commentAdapter.setEnableLoadMore(true);
                    commentAdapter.setNewData(list);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    ForumCommentPresenter.this.currentPage = ForumCommentPresenter.this.currentPage + 1;
                    ForumCommentPresenter.this.getView().setRefreshEnabled(true);
                    // A null page is skipped, but loadMoreComplete still runs so the footer leaves
                    // its loading state.
                    if (list != null) {
                        commentAdapter.addData(list);
                    }
                    commentAdapter.loadMoreComplete();
                    commentAdapter.notifyDataSetChanged();
                }
                // Paging ends once the field equals the server's total page count. For example,
                // total_page 1 ends paging right after the first refresh, so no load-more is
                // offered.
                if (data.getTotal_page() == ForumCommentPresenter.this.currentPage) {
                    commentAdapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void initView() {
        commentList = new ArrayList<>();
        getView().getRefreshLayout().setColorSchemeColors(this.context.getResources().getColor(R.color.color_purple), this.context.getResources().getColor(R.color.color_blue));
        this.commentAdapter = new ForumCommenAdapter(this.commentList);
        // Load-more stays off until the first successful refresh turns it on.
        this.commentAdapter.setEnableLoadMore(false);
        getView().getRecyclerView().setLayoutManager(new FastScrollLinearlayoutMannager(this.context));
        getView().getRecyclerView().setAdapter(this.commentAdapter);
        this.commentAdapter.setLoadMoreView(new LoadMoreView());
        this.commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Reads the clicked bean from the adapter's current data and hands it to the view.
                ForumCommenItemBean item = (ForumCommenItemBean) baseQuickAdapter.getData().get(position);
                ForumCommentPresenter.this.getView().addComment(item);
            }
        });
        getView().getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ForumCommentPresenter.this.loadComments(true, false, false, ForumCommentPresenter.this.currentPage);
            }
        });
        this.commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ForumCommentPresenter.this.loadComments(false, false, false, ForumCommentPresenter.this.currentPage);
            }
        });
    }
}

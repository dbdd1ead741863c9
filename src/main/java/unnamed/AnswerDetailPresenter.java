/*
 * Drives an answer detail screen: initViews builds the comment adapter with the view's content as
 * header and wires paging, then loadComments fetches one page of comments, plus the answer itself,
 * and either replaces or appends them in the adapter. Shared fields carry state between calls:
 * page, loadType, answer, comments and footerCount decide the next page number, whether the answer
 * is shown again, and when the footer and end-of-list state appear. The other actions send
 * parameter maps to add, delete or report comments and to adopt an answer, then answer with toasts
 * or EventBus messages. initViews must run before any load, since the adapter is created only
 * there.
 */
package unnamed;

import com.evrator.adapter.AnswerDetailFragmentAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrator.R;
import com.evrator.domain.AddCourseBean;
import com.evrator.domain.AddCourseDataBean;
import com.evrator.domain.AnswerDetailBean;
import com.evrator.domain.AnswerDetailCommentBean;
import com.evrator.domain.AnswerDetailCommentItemBean;
import com.evrator.domain.AnswerDetailContentBean;
import com.evrator.domain.AnswerDetailDataBean;
import com.evrator.domain.BaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

public class AnswerDetailPresenter extends BasePresenter<AnswerDetailView> implements AnswerDetailContract {
    @Inject
    public AnswerDetailDataSource dataSource;
    /**
     * Set to 1 by resetLoadType; while it is 1, every successful load takes the answer from the
     * response and shows it again.
     */
    public int loadType;
    /**
     * Last page that loaded successfully; starts at 1 and is passed back as nextPage when more
     * comments are requested.
     */
    public int page = 1;
    public boolean lastPage;
    public boolean hasData;
    /**
     * Items of the most recent response only, not the whole list; they are reused by the replace
     * or append step that follows bindComments.
     */
    public List<AnswerDetailCommentItemBean> comments;
    /**
     * Cached answer; a null value here is what allows a response's answer to be shown.
     */
    public AnswerDetailContentBean answer;
    public LinearLayoutManager layoutManager;

    public AnswerDetailFragmentAdapter adapter;
    /**
     * Backing list handed to the adapter when it is built; later data goes through adapter calls,
     * not through this field.
     */
    public List<AnswerDetailCommentItemBean> commentList;
    /**
     * Child count of the adapter's footer layout once the end footer is added; zero means no
     * footer has been added yet.
     */
    public int footerCount;
    /**
     * Becomes true after the first successful comment response and stays true; it is read through
     * isLoaded.
     */
    public boolean loaded;

    public AnswerDetailPresenter(Context context) {
        super(context);
    }

    /**
     * Shows the total count on the submit view and tags each item with type 0 for level 1 and type
     * 1 for any other level. When the bean is null, comments keeps its previous value, so the
     * caller reuses the last page's list.
     */
    public final void bindComments(AnswerDetailCommentBean answerDetailCommentBean) {
        if (answerDetailCommentBean != null) {
            getView().getSubmitView().setText(answerDetailCommentBean.getTotal() + "");
            //设置最多可加载评论的总条数
            comments = answerDetailCommentBean.getList();

            if (comments != null && comments.size() > 0)
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).getLevel() == 1) {
                        comments.get(i).setType(0);
                    } else {
                        comments.get(i).setType(1);
                    }
                }
        }
    }

    @Override
    public int resetLoadType() {
        return loadType = 1;
    }

    @Override
    public void loadComments(boolean backgroundRefresh, boolean appContext, boolean showDialog, final int nextPage) {
        // A refresh always asks for page 1; otherwise the page after nextPage is asked for. For
        // example, with page at 3 a load-more sends page 4, and success then moves page to 4.
        int pageToLoad = backgroundRefresh ? 1 : nextPage + 1;
        Map<String, String> params = new HashMap<>();
        params.put("answer_id", getView().getCurrentPage() + "");
        params.put("page", pageToLoad + "");
        // The comment_id parameter is sent only when the view gives a non-null input text.
        if (getView().getInputText() != null) {
            params.put("comment_id", getView().getInputText());
        }
        // When appContext is true the presenter's own context is used; otherwise the application
        // context is used.
        Context ctx = appContext ? context : context.getApplicationContext();
        dataSource.loadComments(ctx, params, showDialog, AnswerDetailDataBean.class, new ResponseCallback<AnswerDetailDataBean>() {
            @Override
            public void onError(String code, int whatRequest) {
                super.onError(code, whatRequest);
                // Only a load-more request puts the adapter into its failed load-more state; a
                // failed refresh leaves the list as it was.
                if (!backgroundRefresh) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(AnswerDetailDataBean t) {
                loaded = true;
                AnswerDetailBean data = t.getData();
                if (data != null) {
                    // Clearing the cache here forces the next step to read and show the answer
                    // from this response.
                    if (loadType == 1) {
                        answer = null;
                    }
                    if (answer == null) {
                        answer = data.getAnswer();
                        Logger.d("answerDetailFragment", "response getView().getCurrentPage() = " + getView().getCurrentPage());

                        getView().showContent(answer);
                    }

                    AnswerDetailCommentBean comment = data.getComment();

                    //更新 ui 至评论 list
                    bindComments(comment);
                    // A refresh replaces the whole list and resets paging; a load-more appends
                    // this page and advances page.
                    if (backgroundRefresh) {
                        //refresh data
                        page = 1;
                        // The empty layout is attached only when this response had no items and
                        // the recycler view exists.
                        if ((comments != null && comments.size() == 0) || comments == null) {
                            if (getView().getRecyclerView() != null)
                                adapter.setEmptyView(R.layout.item_comment_empty, getView().getRecyclerView());
                        }

                        adapter.setEnableLoadMore(true);
                        adapter.setNewData(comments);
                        adapter.loadMoreComplete();
                        // If the view reports isEditable, it shows message 1, closes the page and
                        // refreshes the list, and the flag is cleared again.
                        lastPage = getView().isEditable();
                        if (lastPage) {
                            getView().showErrorMessage(1);
                            getView().closePage();//关闭当前页面
                            getView().refreshList();//刷新列表
                            lastPage = false;
                        }
                    } else {
                        page++;
                        adapter.addData(comments);
                        adapter.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                    }
                    // When the server's page count equals the page just loaded, the end footer is
                    // added, but only once: footerCount turns nonzero after the first add. With
                    // page_num 3, this runs after the third page loads.
                    if (comment != null && comment.getPage_num() == page && footerCount == 0) {
                        if (getView().getRecyclerView() != null) {
                            View footView = LayoutInflater.from(context).inflate(R.layout.layout_footer, getView().getRecyclerView(), false);
                            adapter.addFooterView(footView);
                            footerCount = adapter.getFooterLayout().getChildCount();
                        }
                    }
                    // Ends load-more on the last page; passing true hides the load-more view.
                    if (comment != null && comment.getPage_num() == page) {
                        adapter.loadMoreEnd(true);
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        // The adapter is created only here, so loadComments and refreshAdapter depend on this call
        // having run first.
        commentList = new ArrayList<>();
        adapter = new AnswerDetailFragmentAdapter(commentList);
        getView().getRecyclerView().setAdapter(adapter);
        layoutManager = new LinearLayoutManager(context);

        getView().getRecyclerView().setLayoutManager(layoutManager);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row and reply taps go to onItemChildClick, the two delete icons go to
                // onItemLongClick, and report goes to onItemClick; any other view id is ignored.
                switch (view.getId()) {
                    case R.id.llOneRoot:
                        getView().onItemChildClick(adapter, position);
                        break;
                    case R.id.llTwoRoot:
                        getView().onItemChildClick(adapter, position);
                        break;
                    case R.id.txtReturn:
                        getView().onItemChildClick(adapter, position);
                        break;
                    case R.id.igvDel:
                        getView().onItemLongClick(adapter, position);
                        break;
                    case R.id.igvTwoDel:
                        getView().onItemLongClick(adapter, position);
                        break;
                    case R.id.txtReport:
                        getView().onItemClick(adapter, position);
                        break;
                }
            }
        });
        // The answer content sits in the header, and setHeaderAndEmpty keeps it visible while the
        // empty view shows.
        adapter.addHeaderView(getView().getContentView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A load-more uses the application context and no dialog, and asks for the page
                // after the current one.
                loadComments(false, false, false, page);
            }
        }, getView().getRecyclerView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setHeaderAndEmpty(true);
    }

    @Override
    public void addComment(boolean appContext, boolean backgroundRefresh, String stuId, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("answer_id", getView().getCurrentPage() + "");
        params.put("comment_id", stuId);
        params.put("content", content);
        Context ctx = appContext ? context : context.getApplicationContext();
        dataSource.addComment(ctx, params, backgroundRefresh, AddCourseDataBean.class, new ResponseCallback<AddCourseDataBean>() {
            @Override
            public void onSuccess(AddCourseDataBean t) {
                AddCourseBean data = t.getData();
                if (data != null) {
                    data.getId();
                    ToastUtils.showToast("评论成功");
                    EventBus.getDefault().post(new EventMessage<>(1083));
                }
            }
        });
    }

    @Override
    public void adoptAnswer(boolean appContext, boolean backgroundRefresh, int ansId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", ansId + "");
        Context ctx = appContext ? context : context.getApplicationContext();
        dataSource.adoptAnswer(ctx, params, backgroundRefresh, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean t) {
                getView().hideLoading();
                getView().showLoading();
                EventBus.getDefault().post(new EventMessage<>(1086));
            }
        });
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public AnswerDetailContentBean getAnswer() {
        return answer;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void reportComment(boolean appContext, boolean backgroundRefresh, String id, String reason, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("reason", reason);
        params.put("type", type);
        Context ctx = appContext ? context : context.getApplicationContext();
        dataSource.reportComment(ctx, params, backgroundRefresh, BaseBean.class, new ResponseCallback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean t) {
                ToastUtils.showToast("举报成功");
            }
        });
    }

    @Override
    public void deleteComment(boolean appContext, boolean backgroundRefresh, int id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id + "");
        Context ctx = appContext ? context : context.getApplicationContext();
        dataSource.deleteComment(ctx, params, backgroundRefresh, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean t) {
                    ToastUtils.showToast("评论成功");
                    EventBus.getDefault().post(new EventMessage<>(1083));
            }

            @Override
            public void onError(String code, int whatRequest) {
                super.onError(code, whatRequest);
            }
        });
    }
}

/*
 * Drives the question detail screen. initAnswerList must run first: it creates answerAdapter,
 * which the other methods use, and binds it to the view's RecyclerView with a header, child-click
 * routing and a load-more hook. loadAnswers fetches answers 10 per page, keeps the first question
 * it receives in question and moves page forward. The other methods send requests to set a best
 * answer, report, check deletion or toggle collection, then update that shared question and the
 * view in their callbacks. checkCanDelete and toggleCollection read question, so they need a
 * successful load first.
 */
package unnamed;

import com.evrator.adapter.QuestionDetailsAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrator.R;
import com.evrator.domain.AnswerItem;
import com.evrator.domain.BaseBean;
import com.evrator.domain.CanDeleteQuestionDataBean;
import com.evrator.domain.CandeleteQuestionBean;
import com.evrator.domain.QuestionDetailBean;
import com.evrator.domain.QuestionInfoBean;
import com.evrator.domain.QuestionInfoDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

public class QuestionDetailPresenter extends BasePresenter<QuestionDetailViewContract> implements QuestionDetailView {
    @InjectModel
    public QuestionModel2 questionModel;
    @InjectModel
    public CollectModel collectModel;
    public QuestionDetailsAdapter answerAdapter;
    public ArrayList<AnswerItem>         answers;
    public QuestionDetailBean  question;
    /**
     * Number of pages loaded so far: reset to 1 on a first load and raised by one for each
     * appended page; the load-more listener passes it as currentPage.
     */
    public int page = 1;

    public QuestionDetailPresenter(Context context) {
        super(context);
    }

    @Override
    public void clearQuestion() {
        // With question null, the next successful loadAnswers stores and shows the returned
        // question again instead of patching the old one.
        question = null;

    }

    @Override
    public void setBestAnswer(boolean applyActiveContext, boolean useDialog, final AnswerItem answer, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", answer.getId());
        // Each request method sends either the presenter's own context or the application context,
        // depending on applyActiveContext.
        questionModel.setBestAnswer(applyActiveContext ? context : context.getApplicationContext(), params, useDialog, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                //变更为已解决
                question.setIs_set_best(1);
                // Items whose id matches are flagged in place, so the full notify below is needed
                // to redraw them.
                List<AnswerItem> oldData = answerAdapter.getData();
                for (AnswerItem item : oldData) {
                    if (TextUtils.equals(item.getId(),answer.getId())){
                        item.setIs_best("1");
                    }
                }
                if (question.getIs_mine() == 1 &&question.getIs_set_best() == 1) {
                    getView().hideTitleBar();
                }
                answerAdapter.setDisplayModes(question.getIs_mine(), question.getIs_set_best());
                answerAdapter.notifyDataSetChanged();
                // After the adapter refresh, an event with code 1086 is posted on the default
                // EventBus for other subscribers.
                EventBus.getDefault().post(new EventMessage<>(1086));
            }
        });
    }

    @Override
    public void loadAnswers(final boolean isFirst, boolean applyActiveContext, boolean useDialog, int currentPage) {
        // Example: isFirst false with currentPage 2 requests page 3; with isFirst true,
        // currentPage is ignored and page 1 is requested.
        final int requestedPage = isFirst ? 1 : currentPage + 1;
        Map<String, String> params = new HashMap<>();
        params.put("question_id", getView().getQuestionId());
        params.put("page", requestedPage + "");
        params.put("size", "10");
        params.put("order", getView().getOrderType() + "");
        questionModel.getQuestionInfo(applyActiveContext ? context : context.getApplicationContext(), params, useDialog, QuestionInfoDataBean.class, new ResponseCallback<QuestionInfoDataBean>() {
            @Override
            public void onSuccess(QuestionInfoDataBean data) {
                QuestionInfoBean questionInfo = data.getData();
                if (questionInfo != null) {
                    // The first success stores and shows the question. Later page-1 responses copy
                    // only is_set_best into it, so local changes such as the collection flag
                    // survive a refresh.
                    if (question == null){
                        question = questionInfo.getQuestion();
                        getView().showQuestionDetail(question);
                    }else {
                       if (requestedPage == 1){
                           question.setIs_set_best(questionInfo.getQuestion().getIs_set_best());
                       }
                    }
                    //最佳答案是否隐藏
                    if (question.getIs_mine() == 1 && question.getIs_set_best() == 1 || question.getStatus() == 0) {
                        // Because && binds tighter than ||, the bar is hidden when the question is
                        // the user's own with a best answer set, or when its status is 0.
                        getView().hideTitleBar();
                    }
                    if (requestedPage == 1){
                        answerAdapter.setDisplayModes(question.getIs_mine(), question.getIs_set_best());
                    }
                    List<AnswerItem> answerList = questionInfo.getAnswer().getList();
                    getView().setAnswerNumber(questionInfo.getAnswer().getTotal());
                    if (isFirst) {
                        page = 1;
                        // The empty view is set only for a null or empty first page, and only when
                        // the view still has a RecyclerView.
                        if ((answerList != null && answerList.size() == 0) || answerList == null){
                            if (getView().getRecyclerView() != null) {
                                answerAdapter.setEmptyView(R.layout.item_question_details_empty, getView().getRecyclerView());
                            }
                        }
                        answerAdapter.setEnableLoadMore(true);
                        answerAdapter.setNewData(answerList);
                        answerAdapter.loadMoreComplete();
                    } else {
                        // Example: after page 1, load-more calls loadAnswers(false, …, 1), which
                        // requests page 2; on success page becomes 2.
                        page ++;
                        if (answerList != null) {
                            answerAdapter.addData(answerList);
                        }
                        answerAdapter.loadMoreComplete();
                        answerAdapter.notifyDataSetChanged();
                    }

                    // Paging stops once the loaded count reaches the server total.
                    if (questionInfo.getAnswer().getTotal() <= answerAdapter.getData().size()) {
                        // Example: with a total of 25, paging goes on after 20 loaded answers and
                        // ends once page 3 brings the count to 25.
                        answerAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onError(String error, int errorCode) {
                super.onError(error, errorCode);
                // Only load-more failures are reported to the adapter so it can offer a retry;
                // first-load errors are left to the base callback.
                if (!isFirst){
                    answerAdapter.loadMoreFail();
                }
            }
        });

    }

    @Override
    public void reportQuestion(boolean applyActiveContext, boolean useDialog, String object_id, String reason, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("id", object_id);
        params.put("reason", reason);
        params.put("type", type);
        questionModel.report(applyActiveContext ? context : context.getApplicationContext(), params, useDialog, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                ToastUtils.show("举报成功");
            }
        });
    }

    @Override
    public void checkCanDelete(boolean applyActiveContext, boolean useDialog) {
        Map<String, String> params = new HashMap<>();
        // The id is read from the loaded question, so loadAnswers must have succeeded before this
        // call.
        params.put("id", question.getId());
        questionModel.checkCanDelete(applyActiveContext ? context : context.getApplicationContext(), params, useDialog, CanDeleteQuestionDataBean.class, new ResponseCallback<CanDeleteQuestionDataBean>() {
            @Override
            public void onSuccess(CanDeleteQuestionDataBean canDeleteQuestionDataBean) {
                CandeleteQuestionBean data = canDeleteQuestionDataBean.getData();
                if (data != null) {
                    // An is_del of 1 goes to onQuestionDeleted; any other value opens the answer
                    // input. A null data body does neither.
                    if (data.getIs_del() == 1) { //可删除
                        getView().onQuestionDeleted();
                    } else {
                        getView().openAnswerInput();
                    }
                }
            }
        });
    }

    @Override
    public void toggleCollection(boolean applyActiveContext, boolean useDialog) {
        Map<String, String> params = new HashMap<>();
        // The flag is captured before the request, so onSuccess flips from the state at request
        // time. A collected question sends style "2", any other value sends "1".
        final String isCollection = question.getIs_collection();
        if (TextUtils.equals(isCollection, "1")) {
            params.put("style", "2");
        } else {
            params.put("style", "1");
        }
        params.put("object_id", question.getId());
        params.put("type", "4");
        collectModel.collect(applyActiveContext ? context : context.getApplicationContext(), params, useDialog, BaseBean.class, new ResponseCallback<BaseBean>() {

            @Override
            public void onStart(Request request, int errorCode) {
                super.onStart(request, errorCode);
                // The collect control stays disabled from request start until success or error, so
                // repeat taps cannot send overlapping requests.
                getView().setCollectClickable(false);
            }

            @Override
            public void onError(String error, int errorCode) {
                super.onError(error, errorCode);
                getView().setCollectClickable(true);
            }

            @Override
            public void onSuccess(BaseBean data) {
                getView().setCollectClickable(true);
                EventBus.getDefault().post(new EventMessage<>(1092));
                // On success the local flag is flipped and the matching view state shown, after an
                // event with code 1092 is posted.
                if (TextUtils.equals(isCollection, "1")) {
                    question.setIs_collection("0");
                    getView().showUncollected();
                } else {
                    question.setIs_collection("1");
                    getView().showCollected();
                }
            }
        });
    }

    @Override
    public QuestionDetailBean getQuestion() {
        return question;
    }

    @Override
    public void initAnswerList() {
        answers = new ArrayList<>();
        // The adapter is built on the answers list, which loadAnswers then replaces or extends
        // through setNewData and addData.
        answerAdapter = new QuestionDetailsAdapter(answers, getView());
        getView().getRecyclerView().setAdapter(answerAdapter);
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        answerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llayoutCommentItem:
                    case R.id.llayoutContent:
                        // Taps on either item layout open that answer's detail; the best button
                        // instead opens a dialog with the item and its position.
                        getView().toAnswerDetail((AnswerItem) adapter.getData().get(position));
                        break;
                    case R.id.txtBest: //设为最佳答案
                        getView().showSetBestDialog((AnswerItem) adapter.getData().get(position), position);
                        break;
                }
            }
        });
        answerAdapter.addHeaderView(getView().getHeaderView(answerAdapter.getHeaderLayout()));
        answerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more runs without a dialog and with the application context, asking for the
                // page after page.
                loadAnswers(false, false, false, page);
            }
        }, getView().getRecyclerView());
        answerAdapter.setLoadMoreView(new CustomLoadMoreView());
        // With this set, the header stays visible together with the empty view when there are no
        // answers.
        answerAdapter.setHeaderAndEmpty(true);
    }
}

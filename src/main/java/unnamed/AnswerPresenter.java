/*
 * Presenter that sends answer-related form requests through the injected CommentApi and reports
 * results to the view and the EventBus. Every method builds a string map, uses the activity
 * context when customProgressDialog is true and the application context otherwise, and passes
 * withAnim through unchanged. showMessage and showLoadError take the answer id from the view at
 * call time. Successful comments post event 1083 and successful style requests post 1087.
 * setLoading stores the fetched answer data, which getAnswerArr then returns.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.AddCourseDataBean;
import com.evrator.domain.AnswerArrBean;
import com.evrator.domain.AnswerArrDataBean;
import com.evrator.domain.AnswerItemList;
import com.evrator.domain.BaseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnswerPresenter extends BasePresenter<AnswerView> implements LiveView2 {

    /**
     * Replaced on each successful setLoading response, even with null; read through getAnswerArr.
     */
    public AnswerArrBean answerArr;

    @Inject
    public CommentApi model;

    public AnswerPresenter(Context context) {
        super(context);
    }

    @Override
    public AnswerArrBean getAnswerArr() {
        return answerArr;
    }

    @Override
    public void showMessage(boolean customProgressDialog, boolean withAnim, String content) {
        Map<String, String> map = new HashMap<>();
        // getView() must return an attached view when this runs, because the id is read before the
        // request starts.
        map.put("answer_id", getView().getAnswerId());
        // comment_id is always sent as an empty string from here.
        map.put("comment_id", "");
        map.put("content", content);
        // The activity context is chosen only when customProgressDialog is true; otherwise the
        // application context is used.
        model.requestFollow(customProgressDialog
                        ? context : context.getApplicationContext(),
                map, withAnim, AddCourseDataBean.class, new ResponseCallback<AddCourseDataBean>() {
                    @Override
                    public void onSuccess(AddCourseDataBean responseBody) {
                        // A response whose data is null shows no toast and posts no event.
                        if (responseBody.getData() != null) {
                            ToastUtils.show("评论成功");
                            EventBus.getDefault().post(new EventMessage<>(1083));
                        }
                    }
                });
    }

    @Override
    public void submitAnswer(boolean customProgressDialog, boolean withAnim, String id, String reason, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("reason", reason);
        map.put("type", type);
        model.requestLiveList(customProgressDialog
                        ? context : context.getApplicationContext(),
                map, withAnim, BaseBean.class, new ResponseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean responseBody) {
                        // Only a toast; no event is posted and the view is not told.
                        ToastUtils.show("举报成功");
                    }
                });
    }

    @Override
    public void showLoadError(boolean customProgressDialog, boolean withAnim, final String style) {
        Map<String, String> map = new HashMap<>();
        // style is sent as the "style" field and, after success, handed back to onLiked so the
        // view gets the same value it requested.
        map.put("style", style);
        map.put("object_id", getView().getAnswerId());
        // type is always "2" for this request.
        map.put("type", "2");
        model.requestTeacher(customProgressDialog ? context : context.getApplicationContext(), map, withAnim, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean responseBody) {
                // The view is called first and the event is posted after it.
                getView().onGreatResult(style);
                EventBus.getDefault().post(new EventMessage<>(1087));
            }
        });
    }

    @Override
    public void setLoading(boolean customProgressDialog, boolean withAnim) {
        Map<String, String> map = new HashMap<>();
        map.put("id", getView().getIntentId());
        // The order type is turned into a string by concatenation, so 1 is sent as "1".
        map.put("order", getView().getOrderType() + "");
        this.model.requestShareData(customProgressDialog ? context :
                        context.getApplicationContext(),
                map, withAnim, AnswerArrDataBean.class, new ResponseCallback<AnswerArrDataBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                    }

                    @Override
                    public void onSuccess(AnswerArrDataBean responseBody) {
                        // Stored before the null check, so a response without data clears any
                        // earlier result.
                        answerArr = responseBody.getData();
                        if (answerArr != null) {
                            List<AnswerItemList> answer_list = answerArr.getAnswer_list();
                            // The view is notified only for a non-empty list; an empty or null
                            // list still replaces answerArr but triggers no callback.
                            if (answer_list != null && answer_list.size() > 0) {
                                getView().onAnswerArrLoaded();
                            }
                        }
                    }
                });
    }
}

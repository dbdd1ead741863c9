/*
 * Reads act_id and act_type from the view's activity and posts them to JOIN_ACTIVE. The parsed
 * JoinActiveDataBean goes back to the view through onActiveJoined. Errors take ResponseCallback's
 * default chain, onError to onFailure to onFail, which is empty, so nothing reaches the view.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.JoinActiveDataBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Joins the screen's activity (JOIN_ACTIVE) when it has no questionnaire to fill first.
 */
public class QuestionPresenter2 extends BasePresenter<QuestionView> {

    public QuestionPresenter2(Context context) {
        super(context);
    }

    public void loadQuestion(boolean showDialog, boolean isBackground) {
        Map<String, String> params = new HashMap<>();
        params.put("act_id", getView().getActive().get_act_id());
        params.put("act_type", getView().getActive().get_act_type());
        // showDialog does two things here: it picks the activity context over the application
        // context, and it is passed on as ApiClient's flag.
        ApiClient.post(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.JOIN_ACTIVE, params, showDialog, JoinActiveDataBean.class, new ResponseCallback<JoinActiveDataBean>() {
            @Override
            public void onSuccess(JoinActiveDataBean data) {
                getView().onActiveJoined(data);
            }
        });
    }
}

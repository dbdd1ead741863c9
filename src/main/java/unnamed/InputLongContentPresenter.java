package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends what the long-text screen holds: a reply to a comment, or the reason of a request to
 * delete a question (type 1) or an answer (type 2).
 */
public class InputLongContentPresenter extends BasePresenter<InputLongContentView> {

    @Inject
    public InputLongContentModel model;

    public InputLongContentPresenter(Context context) {
        super(context);
    }

    public void replyComment(boolean showLoading, boolean cache, String commentId, String articleId) {
        Map<String, String> params = new HashMap<>();
        params.put("comment_id", StringUtils.nullToEmpty(commentId));
        params.put("id", StringUtils.nullToEmpty(articleId));
        params.put("content", getView().getContentText().trim());
        model.replyComment(showLoading ? context : context.getApplicationContext(), params, cache, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                getView().submitReplyEvent();
            }
        });
    }

    /**
     * Asks to delete a question; the question screens close on the event that follows.
     */
    public void submitDeleteReason(boolean showLoading, boolean cache, String questionId) {
        applyDelete(showLoading, cache, questionId, "1", false);
    }

    /**
     * Asks to delete an answer.
     */
    public void submitDeleteRequest(boolean showLoading, boolean cache, String answerId) {
        applyDelete(showLoading, cache, answerId, "2", true);
    }

    public final void applyDelete(boolean showLoading, boolean cache, String id, String type, final boolean answer) {
        Map<String, String> params = new HashMap<>();
        params.put("id", StringUtils.nullToEmpty(id));
        params.put("type", type);
        params.put("reason", getView().getContentText().trim());
        model.applyDelete(showLoading ? context : context.getApplicationContext(), params, cache, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (answer) {
                    getView().dispatchSubmitEvent();
                } else {
                    getView().dispatchCancelEvent();
                }
            }
        });
    }
}

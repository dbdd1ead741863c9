/*
 * Saves a new nickname through EDIT_USER_INFO. On success it writes the name into the user session
 * before telling the view, so the session already holds the new name when the screen reacts. On
 * error the server's message is shown as a toast.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves a new nickname (EDIT_USER_INFO); the server refuses an empty or taken one and its message
 * is shown.
 */
public class ChangeNickNamePresenter extends BasePresenter<ChangeNickNameView> {

    public ChangeNickNamePresenter(Context context) {
        super(context);
    }

    public void updateNickname(boolean isActivityLifecycle, boolean needLoad, String nickname) {
        Map<String, String> map = new HashMap<>();
        map.put("nickname", nickname);
        // isActivityLifecycle picks the screen's context or the application context, and needLoad
        // is passed on as the request's loading flag.
        ApiClient.post(this, isActivityLifecycle ? context : context.getApplicationContext(), ApiEndpoint.EDIT_USER_INFO, map, needLoad, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                UserSession.getInstance().setNickname(nickname);
                getView().onNickNameChanged(nickname);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                ToastUtils.show(msg);
            }
        });
    }
}

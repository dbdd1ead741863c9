/*
 * Drives the code step of a password reset: one call asks the server to text a code to the view's
 * phone and starts the view's countdown, and the other checks the typed code and moves the view on
 * to setting the password. Both read the area code from the user session, using an empty string
 * when it is null, and show any server error message as a toast.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Finding the password, code step: sends the SMS code to the phone and checks the code entered
 * before the new password is set.
 */
public class FindPsdInputPresenter extends BasePresenter<FindPsdInputView> {

    @Inject
    public CodeLoginApi codeLoginApi;
    @Inject
    public VerifyApi verifyApi;

    public FindPsdInputPresenter(Context context) {
        super(context);
    }

    public void requestCode(boolean useActivity, boolean isDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", DataDecoder.encode(getView().getPhone()));
        map.put("area_code", StringUtils.nullToEmpty(UserSession.getInstance().getAreaCode()));
        // With useActivity the request is tied to the screen's context, otherwise to the
        // application context; isDialog goes through as the wait-dialog flag, and null is passed
        // as the result class since the response body is not read.
        codeLoginApi.sendCode(useActivity ? context : context.getApplicationContext(), map, isDialog, null,
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        getView().startCountDown();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtils.show(msg);
                    }
                });
    }

    public void verifyCode(boolean useActivity, boolean isDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", getView().getPhone());
        map.put("area_code", StringUtils.nullToEmpty(UserSession.getInstance().getAreaCode()));
        map.put("code", getView().getCode());
        verifyApi.verifyCode(useActivity ? context : context.getApplicationContext(), map, isDialog,
                BaseBean.class, new ResponseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getView().jumpToSetPassword();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtils.show(msg);
                    }
                });
    }
}

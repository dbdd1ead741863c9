package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets the password entered twice: register finds (resets) the password of the phone by its SMS
 * code, resetPassword sets the logged-in user's password. Code 1004 means the phone's account has
 * applied for deletion: the screen offers to withdraw it.
 */
public class SetPsdPresenter extends BasePresenter<SetPsdView> {

    @Inject
    public PasswordApi passwordApi;

    public SetPsdPresenter(Context context) {
        super(context);
    }

    public void register(boolean useActivity, boolean isDialog) {
        passwordApi.findPassword(useActivity ? context : context.getApplicationContext(), params(), isDialog,
                BaseBean.class, callback());
    }

    public void resetPassword(boolean useActivity, boolean isDialog) {
        passwordApi.setPassword(useActivity ? context : context.getApplicationContext(), params(), isDialog,
                BaseBean.class, callback());
    }

    public Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", DataDecoder.encode(getView().getPhone()));
        map.put("area_code", StringUtils.nullToEmpty(getView().getPhonePlace()));
        map.put("code", DataDecoder.encode(getView().getCode()));
        map.put("password", getView().getPassword());
        map.put("confirm_password", getView().getConfirmPassword());
        return map;
    }

    public ResponseCallback<BaseBean> callback() {
        return new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                ToastUtils.show(baseBean.getMsg());
                getView().onSetPasswordSuccess();
            }

            @Override
            public void onError(String msg, int code) {
                if (code == 1004) {
                    getView().showCancelAccountDialog(msg);
                } else {
                    ToastUtils.show(msg);
                }
            }
        };
    }
}

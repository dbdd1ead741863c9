/*
 * Sends the invite code with the user id from the first login and the other values InviteCodeView
 * gives. On success it marks that login as invited, saves it and lets the view reset. An error
 * only shows the server's message.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;
import com.evrator.domain.CodeLoginBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds the invite code that a new account enters after its first login; once bound, the login
 * is saved and the screen goes where the user came from.
 */
public class InviteCodePresenter extends BasePresenter<InviteCodeView> {

    @Inject
    public InviteCodeBinder inviteCodeApi;

    public InviteCodePresenter(Context context) {
        super(context);
    }

    public void submitInviteCode(boolean useActivity, boolean isDialog) {
        // The login may be missing; then user_id is sent empty and nothing is saved on success.
        final CodeLoginBean loginBean = getView().getCodeLoginInfo();
        // Read once and kept final, so the callback saves the same unionid that was sent.
        final String unionid = StringUtils.nullToEmpty(getView().getCountryCode());
        Map<String, String> map = new HashMap<>();
        map.put("invite_code", getView().getPhoneNumber());
        map.put("user_id", loginBean == null ? "" : StringUtils.nullToEmpty(loginBean.getUser_id()));
        map.put("type", String.valueOf(getView().getCountdownSeconds()));
        map.put("unionid", unionid);
        // The phone is sent encoded by DataDecoder.encode, not as typed.
        map.put("phone", DataDecoder.encode(getView().getPhone()));
        inviteCodeApi.bind(useActivity ? context : context.getApplicationContext(), map, isDialog,
                BaseBean.class, new ResponseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (loginBean != null) {
                            loginBean.setIs_invite("1");
                            LoginHelper.saveLoginData(context, loginBean, unionid);
                        }
                        getView().resetCountdown();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtils.show(msg);
                    }
                });
    }
}

/*
 * Sends the login request through codeLoginApi and routes the answer. Password logins send
 * identity_type "2", while WeChat logins send identity_type "3" with the unionid, openid and
 * nickname from the caller's userInfo map. A null data block ends either callback with no action.
 * Both paths share onLoginError for failures, and only a finished login calls
 * LoginHelper.saveLoginData and then resetCountdown on the view.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.CodeLoginBean;
import com.evrator.domain.CodeLoginDataBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in by phone and password, or with a WeChat account. A new account (is_invite "0") goes on
 * to the invite code, a WeChat account without a phone to binding one; otherwise the login is
 * saved and the screen goes where the user came from. Code 1004 means the account has applied
 * for deletion: the screen offers to withdraw it.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    @Inject
    public CodeLoginApi codeLoginApi;

    public LoginPresenter(Context context) {
        super(context);
    }

    public void loginByPassword(boolean useActivity, boolean isDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("identity_type", "2");
        // The phone is passed through DataDecoder.encode before it is sent; the area code goes as
        // given, or empty when it is missing.
        map.put("phone", DataDecoder.encode(getView().getPhone()));
        map.put("area_code", StringUtils.nullToEmpty(getView().getPhonePlace()));
        map.put("password", getView().getPassword());
        codeLoginApi.codeLogin(useActivity ? context : context.getApplicationContext(), map,
                isDialog, CodeLoginDataBean.class, new ResponseCallback<CodeLoginDataBean>() {
                    @Override
                    public void onSuccess(CodeLoginDataBean codeLoginDataBean) {
                        CodeLoginBean data = codeLoginDataBean.getData();
                        if (data == null) {
                            return;
                        }
                        // user_id is saved before the branch, so it is kept even when the flow
                        // stops at the invite code and no token has been stored yet.
                        SpUtil.putString(context, "user_id", data.getUser_id());
                        if ("0".equals(data.getIs_invite())) {
                            // The 1 marks this invite-code step as coming from a password login;
                            // the WeChat path passes 2 together with the unionid.
                            getView().openInviteCodeWithPhone(data, 1);
                        } else {
                            LoginHelper.saveLoginData(context, data, "");
                            getView().resetCountdown();
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        onLoginError(msg, code, msg);
                    }
                });
    }

    public void loginByWechat(boolean useActivity, boolean isDialog, final Map<String, String> userInfo) {
        // unionid is read once and reused for the request, the invite step, saveLoginData and the
        // error handler; nullToEmpty turns a missing key into an empty string.
        final String unionid = StringUtils.nullToEmpty(userInfo.get("unionid"));
        Map<String, String> map = new HashMap<>();
        map.put("identity_type", "3");
        map.put("unionid", unionid);
        map.put("openid", StringUtils.nullToEmpty(userInfo.get("openid")));
        map.put("nickname", StringUtils.nullToEmpty(userInfo.get("name")));
        codeLoginApi.codeLogin(useActivity ? context : context.getApplicationContext(), map,
                isDialog, CodeLoginDataBean.class, new ResponseCallback<CodeLoginDataBean>() {
                    @Override
                    public void onSuccess(CodeLoginDataBean codeLoginDataBean) {
                        CodeLoginBean data = codeLoginDataBean.getData();
                        if (data == null) {
                            return;
                        }
                        // The phone check comes first, so an account with no bound phone goes to
                        // binding even when it also lacks an invite; any is_phone other than "1",
                        // null included, counts as unbound.
                        if (!"1".equals(data.getIs_phone())) {
                            getView().goToBindPhone(userInfo);
                        } else if ("0".equals(data.getIs_invite())) {
                            getView().openInviteCode(data, 2, unionid);
                        } else {
                            LoginHelper.saveLoginData(context, data, unionid);
                            getView().resetCountdown();
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // For a WeChat login the deletion dialog receives the unionid as the
                        // account.
                        onLoginError(msg, code, unionid);
                    }
                });
    }

    public void onLoginError(String msg, int code, String account) {
        // Code -10000 shows a fixed network-error toast, 1004 opens the deletion dialog for the
        // account, and any other code shows the server's message.
        switch (code) {
            case -10000:
                ToastUtils.showError("网络不给力，请重试");
                break;
            case 1004:
                getView().showCancelDialog(account);
                break;
            default:
                ToastUtils.show(msg);
                break;
        }
    }
}

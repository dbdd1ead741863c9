/*
 * Binds a phone to a WeChat login in two steps. requestCode sends the phone's SMS code and starts
 * the view's countdown. submitBind then sends the phone, code and WeChat profile. On success it
 * stores the user id and either goes to the invite-code screen or saves the login and leaves. Both
 * steps read their inputs from the attached view at call time.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.CodeLoginBean;
import com.evrator.domain.CodeLoginDataBean;
import com.evrator.domain.ThirdLoginMessageBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds a phone to a WeChat login: sends the phone's SMS code, then binds the WeChat account to
 * the phone and code, which logs the user in (or goes on to the invite code for a new account).
 */
public class CodePresenter extends BasePresenter<BindPhoneView> {

    /**
     * BasePresenter's constructor fills both fields through inject, so they are set before any
     * request method here runs.
     */
    @Inject
    public CodeLoginApi codeLoginApi;
    @Inject
    public BindApi bindApi;

    public CodePresenter(Context context) {
        super(context);
    }

    /**
     * useActivity picks the screen's context or the application context, and isDialog is passed on
     * as the request's loading flag.
     */
    public void requestCode(boolean useActivity, boolean isDialog) {
        Map<String, String> map = new HashMap<>();
        // The phone goes through DataDecoder.encode, while a null area code is sent as an empty
        // string.
        map.put("phone", DataDecoder.encode(getView().getPhone()));
        map.put("area_code", StringUtils.nullToEmpty(getView().getAreaCode()));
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

    public void submitBind(boolean useActivity, boolean isDialog) {
        ThirdLoginMessageBean third = getView().getThirdLoginMessage();
        // Without third-party data the unionid is empty. It is final so the callback below can
        // reuse the same value for both the invite screen and the cancel-account dialog.
        final String unionid = third == null ? "" : StringUtils.nullToEmpty(third.getUnionid());
        Map<String, String> map = new HashMap<>();
        map.put("phone", DataDecoder.encode(getView().getPhone()));
        map.put("area_code", StringUtils.nullToEmpty(getView().getAreaCode()));
        map.put("code", DataDecoder.encode(getView().getCode()));
        map.put("unionid", unionid);
        // Without a third-party profile, only phone, area code, code and unionid are sent.
        if (third != null) {
            map.put("openid", StringUtils.nullToEmpty(third.getOpenid()));
            map.put("nickname", StringUtils.nullToEmpty(third.getNickname()));
            map.put("sex", StringUtils.nullToEmpty(third.getSex()));
            map.put("headimageurl", StringUtils.nullToEmpty(third.getHeadimageurl()));
        }
        bindApi.bindUser(useActivity ? context : context.getApplicationContext(), map, isDialog,
                CodeLoginDataBean.class, new ResponseCallback<CodeLoginDataBean>() {
                    @Override
                    public void onSuccess(CodeLoginDataBean codeLoginDataBean) {
                        CodeLoginBean data = codeLoginDataBean.getData();
                        // A response with no data changes nothing and leaves the view where it is.
                        if (data == null) {
                            return;
                        }
                        // The user id is stored before the branch, so both the invite path and the
                        // login path have it.
                        SpUtil.putString(context, "user_id", data.getUser_id());
                        // The constant comes first, so a null is_invite counts as not "0" and
                        // takes the login path.
                        if ("0".equals(data.getIs_invite())) {
                            // The literal 3 is passed on as the login type.
                            getView().jumpToInviteCode(data, 3, unionid);
                        } else {
                            LoginHelper.saveLoginData(context, data, unionid);
                            getView().jumpAfterLogin();
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // Only error code 1004 opens the cancel-account dialog, with the unionid;
                        // every other code shows the server's message as a toast.
                        if (code == 1004) {
                            getView().showCancelAccountDialog(unionid);
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
}

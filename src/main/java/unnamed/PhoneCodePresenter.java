/*
 * Runs the phone code flows: sending a code, verifying it, logging in with it and binding a phone.
 * Each method builds a form map from the view's getters and sends it through one of the injected
 * APIs. The value sent as phone comes from getView().getPassword() and area_code from getPhone().
 * The callbacks then report back through the same view. The useActivity flag picks the activity or
 * the application context for the call. The isDialog flag is passed through to the API unchanged.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;
import com.evrator.domain.CodeLoginBean;
import com.evrator.domain.CodeLoginDataBean;

import java.util.HashMap;
import java.util.Map;

public class PhoneCodePresenter extends BasePresenter<LoginCodeView> implements PhoneCodeView {

    public PhoneCodePresenter(Context context) {
        super(context);
    }

    /**
     * Set by injection, not by the constructor, so injection must run before any request method is
     * called.
     */
    @Inject
    public CodeLoginApi codeLoginApi;
    @Inject
    public BindApi bindApi;
    @Inject
    public VerifyApi verifyApi;
    @Override
    public void bindPhone(boolean useActivity,boolean isDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", DataDecoder.encode(getView().getPassword()));
        map.put("area_code",StringUtils.nullToEmpty(getView().getPhone()));
        map.put("code",  DataDecoder.encode(getView().getCode()));
        // Passing getApplicationContext() keeps the request from holding the activity when
        // useActivity is false.
        bindApi.bindPhone(useActivity ? context : context.getApplicationContext(), map,
                isDialog, BaseBean.class, new ResponseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // The push alias and the session phone both take the same value that was
                        // encoded and sent as phone.
                        PushUtils.bindAlias(context, StringUtils.nullToEmpty(getView().getPassword()));
                        UserSession.getInstance().setPhone(StringUtils.nullToEmpty(getView().getPassword()));
                        ToastUtils.show(baseBean.getMsg());
                        getView().hideLoading();
                    }
                });
    }

    @Override
    public void loginByCode(boolean useActivity, boolean isDialog) {
        Map<String, String> map = new HashMap<>();
        // Only this request carries identity_type, fixed at "1".
        map.put("identity_type", "1");
        map.put("phone", DataDecoder.encode(getView().getPassword()));
        map.put("area_code",StringUtils.nullToEmpty(getView().getPhone()));
        map.put("code",  DataDecoder.encode(getView().getCode()));
        codeLoginApi.codeLogin(useActivity ? context : context.getApplicationContext(), map,
                isDialog, CodeLoginDataBean.class, new ResponseCallback<CodeLoginDataBean>() {
                    @Override
                    public void onSuccess(CodeLoginDataBean codeLoginDataBean) {
                        CodeLoginBean data = codeLoginDataBean.getData();
                        // A success with no data leaves the view unchanged.
                        if (data != null) {
                            // Marked before the data is saved or passed on, so later steps see the
                            // phone flag set.
                            data.setIs_phone("1");
                            String userId = data.getUser_id();
                            // Stored before branching so the user id is kept whichever invite path
                            // follows.
                            SpUtil.putString(context, "user_id", userId);
                            String isInvite = data.getIs_invite();
                            // "0" sends the user to enter an invite code. "1" saves the login and
                            // shows loading. Any other value does nothing.
                            switch (isInvite) {
                                case "0": {
                                    getView().toInputInviteCode(data,1);
                                    break;
                                }
                                case "1": {
                                    LoginHelper.saveLoginData(context, data, "");
                                    getView().showLoading();
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // -10000 shows a fixed network retry message. 1001 and 1003 show nothing.
                        // 1004 goes through the view's own toast, and every other code shows the
                        // server message.
                        switch (code) {
                            case -10000:
                                ToastUtils.showError("网络不给力，请重试");
                                break;
                            case 1001:
                            case 1003: {
                                break;
                            }
                            case 1004: {
                                getView().showToast(msg);
                                break;
                            }
                            default:
                                ToastUtils.show(msg);
                                break;
                        }
                    }
                });
    }

    @Override
    public void sendCode(boolean useActivity, boolean isDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", DataDecoder.encode(getView().getPassword()));
        map.put("area_code", StringUtils.nullToEmpty(getView().getPhone()));
        // No response class is passed and the callback is typed to String, so success only starts
        // the resend countdown.
        codeLoginApi.sendCode(
                useActivity ? context : context.getApplicationContext(), map, isDialog, null, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        getView().startCountDown();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        getView().showPhoneError(msg);
                    }
                });
    }

    @Override
    public void verifyCode(boolean useActivity, boolean isDialog) {
        Map<String, String> map = new HashMap<>();
        // Unlike the other requests, phone and code are sent here as read from the view, without
        // DataDecoder.encode.
        map.put("phone",getView().getPassword());
        map.put("area_code", StringUtils.nullToEmpty(getView().getPhone()));
        map.put("code",getView().getCode());
        verifyApi.verifyCode(useActivity ? context : context.getApplicationContext(), map
                , isDialog, BaseBean.class, new ResponseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // A verified code moves the view on to the login page; errors show on the
                        // phone field as in sendCode.
                        getView().showLoginPage();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        getView().showPhoneError(msg);
                    }
                });
    }
}

/*
 * Sends the account-deletion requests through the injected LogoutRouter and shows the server's
 * message either way. cancelAccount sends an empty parameter map. On success it shows the message,
 * ends the login through LoginHelper and closes the screen. revokeAccountCancel sends only the
 * unionid, and on success it just shows the message. On either request's error, a toast with the
 * error message is the only response.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.evrator.domain.BaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The account's deletion: apply for it (the login ends and the screen closes), or withdraw the
 * application that a login found, for the account that the login's answer names.
 */
public class AccountPresenter extends BasePresenter<BaseView> {

    @Inject
    public LogoutRouter logoutApi;

    public AccountPresenter(Context context) {
        super(context);
    }

    public void cancelAccount(boolean useActivity, boolean isDialog) {
        // Passes the presenter's context only when useActivity is set, and the application context
        // otherwise.
        logoutApi.logout(useActivity ? context : context.getApplicationContext(), new HashMap<>(),
                isDialog, BaseBean.class, new ResponseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        ToastUtils.show(baseBean.getMsg());
                        LoginHelper.logout(context);
                        // This checks the presenter's own context, not the one passed to the
                        // request. The screen closes only if the presenter was built with an
                        // Activity.
                        if (context instanceof Activity) {
                            AppManager.getInstance().finishActivity((Activity) context);
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtils.show(msg);
                    }
                });
    }

    public void revokeAccountCancel(boolean useActivity, boolean isDialog, String unionid) {
        Map<String, String> map = new HashMap<>();
        // The unionid goes through StringUtils.nullToEmpty, so the key is always present in the
        // map.
        map.put("unionid", StringUtils.nullToEmpty(unionid));
        logoutApi.reverseLogout(useActivity ? context : context.getApplicationContext(), map,
                isDialog, BaseBean.class, new ResponseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        ToastUtils.show(baseBean.getMsg());
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtils.show(msg);
                    }
                });
    }
}

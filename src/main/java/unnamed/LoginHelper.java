package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * The login state: logged in means the preferences hold a non-empty "token", which the login
 * saves and logout removes.
 */
public class LoginHelper {

    public static final String LOGIN_ACTIVITY = "com.evrator.mvp.activity.login.LoginActivity";

    public static boolean checkLogin(Context context) {
        return checkLogin(context, true);
    }

    /**
     * True when logged in; otherwise false, after opening the login screen when toLogin is set.
     */
    public static boolean checkLogin(Context context, boolean toLogin) {
        if (!TextUtils.isEmpty(SpUtil.getString(context, "token", ""))) {
            return true;
        }
        if (toLogin) {
            Intent intent = new Intent().setClassName(context, LOGIN_ACTIVITY);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return false;
    }

    public static void logout(Context context) {
        SpUtil.remove(context, "token");
        SpUtil.remove(context, "user_id");
    }
}

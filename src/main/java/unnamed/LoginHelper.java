package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evrator.domain.CodeLoginBean;
import com.evrator.domain.User;

/**
 * The login state: logged in means the preferences hold a non-empty "token", which the login
 * saves and logout removes; the user's profile is the local user that UserSession reads.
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

    /**
     * Keeps what the login answered: the token that later requests send, the user's id and the
     * user's profile (user_info).
     */
    public static void saveLoginData(Context context, CodeLoginBean data, String unionid) {
        SpUtil.putString(context, "token", data.getToken());
        SpUtil.putString(context, "user_id", data.getUser_id());
        if (!TextUtils.isEmpty(data.getUser_info())) {
            UserInfoStore.save(data.getUser_info());
        }
    }

    /**
     * Forgets the login and the user's profile.
     */
    public static void logout(Context context) {
        SpUtil.remove(context, "token");
        SpUtil.remove(context, "user_id");
        UserSession.getInstance().setUser(new User());
    }

    public static String getPhone(Context context) {
        return UserSession.getInstance().getPhone();
    }

    /**
     * Whether the profile holds the personal information that live booths ask for: name, company
     * and duty.
     */
    public static boolean hasPersonalInfo() {
        UserSession session = UserSession.getInstance();
        return !TextUtils.isEmpty(session.getName()) && !TextUtils.isEmpty(session.getCompany())
                && !TextUtils.isEmpty(session.getDuty());
    }
}

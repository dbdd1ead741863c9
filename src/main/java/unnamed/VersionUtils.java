package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 获取App版本号
 */

public class VersionUtils {

    public static final String TAG = "VersionUtils";

    // 获取版本号
    public static int getVersionCode(Context context) {
        // Returns -1 if the package is not found.
        int versionCode = -1;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
        }
        return versionCode;
    }

    // 获取版本名
    public static String getVersionName(Context context) {
        // Returns "" if the package is not found. A manifest without versionName makes the platform
        // return null here.
        String name = "";
        try {
            // 获取软件版本名，对应AndroidManifest.xml下android:versionName
            name = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
        }
        return name;
    }

    // 获取版本号
    public static String getVersionCodeString(Context context) {
        // Returns "" on failure. Otherwise it returns the decimal code, for example 42 becomes
        // "42".
        String versionCode = "";
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = "" + context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
        }
        return versionCode;
    }
}

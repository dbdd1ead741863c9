/*
 * Static helpers that return identifiers for a Context by delegating to DeviceIds: getAppId
 * returns the legacy primary id and getDeviceId the legacy secondary id.
 */
package unnamed;

import android.content.Context;

public class DeviceInfoHelper {
    public static String getAppId(Context context) {
        return DeviceIds.getLegacyPrimaryId(context);
    }

    @Deprecated
    public static String getDeviceId(Context context) {
        return DeviceIds.getLegacySecondaryId(context);
    }

    @Deprecated
    public static String getLegacyToken(String key, String defaultValue, Context context) {
        return "";
    }

    @Deprecated
    public static void saveLegacyToken(String key, String value, Context context, TokenStore store) {
    }
}

/*
 * Returns device identifiers, each falling back to one fixed string of f characters when its
 * source gives null or empty. The primary id comes from DeviceInfoProvider and the secondary from
 * the IdProvider instance; the deprecated legacy methods return the same values.
 */
package unnamed;

import android.content.Context;

public class DeviceIds {

    @Deprecated
    public static String getLegacyPrimaryId(Context context) {
        return getPrimaryId(context);
    }

    @Deprecated
    public static String getLegacySecondaryId(Context context) {
        return getSecondaryId(context);
    }

    public static String getPrimaryId(Context context) {
        DeviceInfo deviceInfo = DeviceInfoProvider.getDeviceInfo(context);
        if (deviceInfo != null && !StringUtil.isEmpty(deviceInfo.getValue())) {
            return deviceInfo.getValue();
        }
        return "ffffffffffffffffffffffff";
    }

    public static String getSecondaryId(Context context) {
        IdProvider idProvider = IdProvider.getInstance(context);
        String id = idProvider.getId();
        if (id == null || StringUtil.isEmpty(id)) {
            return "ffffffffffffffffffffffff";
        }
        return id;
    }

}

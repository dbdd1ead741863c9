/*
 * Returns the device OAID from OaidSdk, or null when the context is null or the SDK reports the
 * device as unsupported; the support check is logged before use.
 */
package unnamed;

import android.content.Context;

public class OaidHelper implements IdProvider {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean supported = OaidSdk.isSupported(context);
        OaidLog.debug("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }

        return OaidSdk.getOaid(context);
    }
}

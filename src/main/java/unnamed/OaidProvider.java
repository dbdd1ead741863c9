/*
 * Returns the device OAID when the helper reports support, and null otherwise or for a null
 * context. The helper is initialized once per provider instance, on the first call that has a
 * context.
 */
package unnamed;

import android.content.Context;

public class OaidProvider implements IdProvider {
    public boolean initialized = false;
    @Override
    public String getOaid(Context context) {
        if (context == null) return null;
        if (!initialized) {
            OaidHelper.init(context);
            initialized = true;
        }
        boolean osSupportOaid = OaidHelper.isSupported();
        LogUtils.debug("getOAID", "isSupported", osSupportOaid);
        if (osSupportOaid) {
            return OaidHelper.getOaid(context);
        }
        return null;
    }
}

/*
 * Sends the cookies from CookieHelper to CookieHelper.sync when there are any, logging any
 * exception instead of letting it escape.
 */
package unnamed;

import android.text.TextUtils;

import anet.channel.util.ALog;

public final class CookieSyncTask implements Runnable {
    @Override
    public void run() {
        try {
            if (!TextUtils.isEmpty(CookieHelper.getCookies())) {
                CookieHelper.Entry entry = new CookieHelper.Entry(CookieHelper.getCookies());
                CookieHelper.sync(entry);
            }
        } catch (Exception e) {
            ALog.e("anet.CookieManager", "", null, e);
        }
    }
}

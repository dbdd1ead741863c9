/*
 * Static helpers over Android's ConnectivityManager for reading the state of a network change
 * broadcast, the data saver status and whether the active network is metered. Each branches on
 * SDK_INT so it also runs on old platform levels that lack the newer APIs.
 */
package unnamed;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import static android.os.Build.VERSION.SDK_INT;

public final class NetworkUtils {
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public @interface Scope { }

    /**
     * These values match ConnectivityManager's RESTRICT_BACKGROUND_STATUS codes, so the platform
     * result and the fallback can be compared against the same constants.
     */
    public static final int STATUS_DISABLED = 1;
    public static final int STATUS_WHITELISTED = 2;
    public static final int STATUS_ENABLED = 3;

    @SuppressLint("ReferencesDeprecated")
    @RequiresPermission(permission.ACCESS_NETWORK_STATE)
    @Nullable
    public static NetworkInfo getNetworkInfoFromIntent(@NonNull ConnectivityManager connectivityManager, @NonNull Intent intent) {
        // The extra holds the network state as it was when the broadcast was sent; asking the
        // manager again by type gives its current state. Returns null when the intent carries no
        // such extra.
        NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
        if (networkInfo != null) {
            return connectivityManager.getNetworkInfo(networkInfo.getType());
        }
        return null;
    }

    // Before API 24 background restriction does not exist, so report it as enabled
    public static int getBackgroundRestrictStatus(@NonNull ConnectivityManager connectivityManager) {
        // getRestrictBackgroundStatus exists only from API 24 (N).
        if (SDK_INT >= Build.VERSION_CODES.N) {
            return connectivityManager.getRestrictBackgroundStatus();
        }
        return STATUS_ENABLED;
    }

    @RequiresPermission(permission.ACCESS_NETWORK_STATE)
    public static boolean isMeteredNetwork(@NonNull ConnectivityManager cm) {
        // isActiveNetworkMetered is missing below API 16. Here, no active network counts as
        // metered, and only Wi-Fi, Bluetooth and Ethernet count as unmetered. For example, a
        // mobile connection returns true.
        if (SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null) return true;
            int type = info.getType();
            return type != ConnectivityManager.TYPE_WIFI &&
                    type != ConnectivityManager.TYPE_BLUETOOTH &&
                    type != ConnectivityManager.TYPE_ETHERNET;
        }
        return cm.isActiveNetworkMetered();
    }

}

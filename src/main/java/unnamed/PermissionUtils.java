/*
 * Provides static helpers for runtime permissions. getDeniedPermissions checks each permission
 * with ContextCompat, and it is the base of the hasPermission family and of PermissionRequest's
 * checks. with() and its aliases only create a PermissionRequest. shouldShowRationale and
 * hasAlwaysDeniedPermission both ask ActivityCompat.shouldShowRequestPermissionRationale, so they
 * need an Activity and return false for any other context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: whether they are held, and requests for them (see PermissionRequest).
 */
public final class PermissionUtils {

    /**
     * This only creates the request. Nothing is checked or asked until start() is called on it.
     */
    public static PermissionRequest with(Context context) {
        return new PermissionRequest(context);
    }

    /**
     * request, permission and requestPermissions are aliases of with.
     */
    public static PermissionRequest request(Context context) {
        return with(context);
    }

    public static PermissionRequest permission(Context context) {
        return with(context);
    }

    public static PermissionRequest requestPermissions(Context context) {
        return with(context);
    }

    /**
     * True when no permission is denied. When no permissions are passed, the denied list is empty,
     * so the result is true.
     */
    public static boolean hasPermission(Context context, String... permissions) {
        return getDeniedPermissions(context, permissions).isEmpty();
    }

    /**
     * hasPermissions and isGranted are aliases of hasPermission.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        return hasPermission(context, permissions);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return hasPermission(context, permissions);
    }

    /**
     * Keeps the order of the arguments and lists a permission twice if it was passed twice.
     * Example: with CAMERA held and RECORD_AUDIO not held, the result is [RECORD_AUDIO].
     */
    public static List<String> getDeniedPermissions(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * True when Android would explain one of the permissions, i.e. the user denied it before
     * without "don't ask again".
     */
    public static boolean shouldShowRationale(Context context, List<String> permissions) {
        // Only an activity can answer this. For any other context, PermissionRequest.start skips
        // the rationale listener and asks Android directly.
        if (!(context instanceof Activity)) {
            return false;
        }
        // A single permission that needs an explanation is enough to show the rationale for the
        // whole request.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when one of the denied permissions can no longer be asked for ("don't ask again"), so
     * only the system settings can grant it.
     */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        // Without an activity, no permission counts as permanently denied, so no settings prompt
        // follows.
        if (!(context instanceof Activity)) {
            return false;
        }
        for (String permission : deniedPermissions) {
            // Android also answers false for a permission that was never asked for, so pass only
            // permissions that were just denied.
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * isPermanentlyDenied, isAlwaysDenied, hasPermanentlyDenied and shouldShowSettingsPrompt are
     * aliases of hasAlwaysDeniedPermission.
     */
    public static boolean isPermanentlyDenied(Context context, List<String> deniedPermissions) {
        return hasAlwaysDeniedPermission(context, deniedPermissions);
    }

    public static boolean isAlwaysDenied(Context context, List<String> deniedPermissions) {
        return hasAlwaysDeniedPermission(context, deniedPermissions);
    }

    public static boolean hasPermanentlyDenied(Context context, List<String> deniedPermissions) {
        return hasAlwaysDeniedPermission(context, deniedPermissions);
    }

    public static boolean shouldShowSettingsPrompt(Context context, List<String> deniedPermissions) {
        return hasAlwaysDeniedPermission(context, deniedPermissions);
    }
}

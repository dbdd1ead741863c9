package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Checks permissions together with the app ops that belong to them.
 */
public final class PermissionChecker {

    /** Permission result: The permission is granted. */
    public static final int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;
    /** Permission result: The permission is denied. */
    public static final int PERMISSION_DENIED = PackageManager.PERMISSION_DENIED;
    /** Permission result: The permission is denied because of app op. */
    public static final int PERMISSION_DENIED_APP_OP = PackageManager.PERMISSION_DENIED - 1;

    /**
     * Checks whether this <em>app</em> has been granted a particular permission.
     *
     * @param context Context for accessing resources.
     * @param permission The name of the permission being checked.
     * @return {@link #PERMISSION_GRANTED} if <em>app</em> was granted the permission, or
     *     {@link #PERMISSION_DENIED} if not, or {@link #PERMISSION_DENIED_APP_OP} if the app op for
     *     the permission is denied.
     * @see #checkCallerPermission
     * @see #checkCallerPermissionForPackage
     * @see #checkPermissionForUid
     */
    public static int checkSelfPermission(@NonNull Context context, @NonNull String permission) {
        // Passes this app's own pid, uid and package, so the self-check branch of
        // checkPermissionForUid is taken and the app op is noted rather than only checked.
        return checkPermissionForUid(
                context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }

    /**
     * Checks whether the caller of the current IPC call has been granted a particular permission.
     *
     * <p>If the call comes from this process, the package of this <em>app</em> is checked.
     *
     * @param context Context for accessing resources.
     * @param permission The name of the permission being checked.
     * @return {@link #PERMISSION_GRANTED} if the caller was granted the permission, or
     *     {@link #PERMISSION_DENIED} if the caller was not, or
     *     {@link #PERMISSION_DENIED_APP_OP} if the app op for the permission is denied.
     * @see #checkSelfPermission
     * @see #checkCallerPermissionForPackage
     * @see #checkPermissionForUid
     */
    public static int checkCallerPermission(@NonNull Context context, @NonNull String permission) {
        String packageName;
        // A call from this process is checked against this app's package. For any other caller the
        // package is left null, so the first package of the calling uid is used.
        if (Binder.getCallingPid() == Process.myPid()) {
            packageName = context.getPackageName();
        } else {
            packageName = null;
        }
        return checkPermissionForUid(
                context, permission, Binder.getCallingPid(), Binder.getCallingUid(), packageName);
    }

    /**
     * Checks whether the caller of the current IPC call, acting on behalf of
     * <code>callerPackage</code>, has been granted a particular permission.
     *
     * @param context Context for accessing resources.
     * @param permission The name of the permission being checked.
     * @param callerPackage The package that the caller should be acting on behalf of.
     * @return {@link #PERMISSION_GRANTED} if the caller was granted the permission, or
     *     {@link #PERMISSION_DENIED} if the caller was not or if the call comes from this process,
     *     or {@link #PERMISSION_DENIED_APP_OP} if the app op for the permission is denied.
     * @see #checkSelfPermission
     * @see #checkCallerPermission
     * @see #checkPermissionForUid
     */
    public static int checkCallerPermissionForPackage(
            @NonNull Context context, @NonNull String permission, @Nullable String callerPackage) {
        // A call from this process yields PERMISSION_DENIED before any lookup, whatever
        // callerPackage is.
        if (Binder.getCallingPid() == Process.myPid()) {
            return PERMISSION_DENIED;
        }
        return checkPermissionForUid(
                context, permission, Binder.getCallingPid(), Binder.getCallingUid(), callerPackage);
    }

    /**
     * Checks whether the given pid and uid have been granted a particular permission and whether
     * the app op of that permission is allowed for the package.
     *
     * <p>If no package name is given, the first package of the uid is used.
     *
     * @param context Context for accessing resources.
     * @param permission The name of the permission being checked.
     * @param pid The process id to check.
     * @param uid The user id to check.
     * @param packageName The package to check the app op for, or null.
     * @return {@link #PERMISSION_GRANTED} if the permission is granted, or
     *     {@link #PERMISSION_DENIED} if not, or {@link #PERMISSION_DENIED_APP_OP} if the app op for
     *     the permission is denied.
     * @see #checkSelfPermission
     * @see #checkCallerPermission
     * @see #checkCallerPermissionForPackage
     */
    public static int checkPermissionForUid(
            @NonNull Context context,
            @NonNull String permission,
            int pid,
            int uid,
            @Nullable String packageName) {
        // Only an explicit PERMISSION_DENIED stops here. Any other result goes on to the app-op
        // check.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PERMISSION_DENIED;
        }
        String op = AppOpsHelper.permissionToOp(permission);
        // A permission with no app op is granted on the permission check alone.
        if (op == null) {
            return PERMISSION_GRANTED;
        }
        // With no package given, the uid's first package is used. A uid with a null or empty
        // package list is denied.
        if (packageName == null) {
            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            if (packageNames == null || packageNames.length <= 0) {
                return PERMISSION_DENIED;
            }
            packageName = packageNames[0];
        }
        // noteOp is used only when both the uid and the package are this app's own. Every other
        // pair goes through checkOp.
        boolean isSelfCheck = Process.myUid() == uid
                        && ObjectsCompat.equals(context.getPackageName(), packageName);
        int mode = isSelfCheck
            ? AppOpsHelper.noteOp(context, uid, op, packageName)
            : AppOpsHelper.checkOp(context, op, packageName);

        // Any mode other than MODE_ALLOWED is reported as an app-op denial, not a plain denial.
        return mode != AppOpsManager.MODE_ALLOWED
                ? PERMISSION_DENIED_APP_OP
                : PERMISSION_GRANTED;
    }

    /**
     * Marks the permission result values.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @Retention(RetentionPolicy.SOURCE)
    public @interface Restricted {
    }

}

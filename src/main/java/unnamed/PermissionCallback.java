package unnamed;

import java.util.List;

/**
 * The result of a PermissionRequest. Callers override the names they use: onGranted hands on to
 * onSucceed, onDenied to onFailed.
 */
public interface PermissionCallback {

    default void onGranted(int requestCode, List<String> permissions) {
        onSucceed(requestCode, permissions);
    }

    default void onSucceed(int requestCode, List<String> permissions) {
    }

    default void onDenied(int requestCode, List<String> permissions) {
        onFailed(requestCode, permissions);
    }

    default void onFailed(int requestCode, List<String> permissions) {
    }
}

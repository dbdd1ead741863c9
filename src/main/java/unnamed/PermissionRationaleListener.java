package unnamed;

/**
 * Asked before permissions that the user denied once are requested again. The listener shows why
 * they are needed and then calls resume() or cancel() on the request. Callers override the name
 * they use; each hands on to the next, and the last resumes the request without asking.
 */
public interface PermissionRationaleListener {

    default void onRationale(int requestCode, PermissionRequest request) {
        onShowRationale(requestCode, request);
    }

    default void onShowRationale(int requestCode, PermissionRequest request) {
        showRationale(requestCode, request);
    }

    default void showRationale(int requestCode, PermissionRequest request) {
        showRequestPermissionRationale(requestCode, request);
    }

    default void showRequestPermissionRationale(int requestCode, PermissionRequest request) {
        request.resume();
    }
}

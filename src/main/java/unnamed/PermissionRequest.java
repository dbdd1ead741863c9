package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A request for runtime permissions, built by PermissionUtils.with(context): permission(...),
 * callback(...), rationale(...), then start(). Permissions already held are reported granted at
 * once. When some were denied before and a rationale listener is set, the listener is asked
 * first and answers with resume() (ask Android) or cancel() (report them denied). Android is
 * asked through a fragment added to the requesting activity, which receives the answer.
 */
public class PermissionRequest {

    public static final int REQUEST_CODE = 100;
    public static final String FRAGMENT_TAG = "unnamed.PermissionRequest";

    public final Context context;
    public final int requestCode = REQUEST_CODE;
    public String[] permissions = new String[0];
    public PermissionCallback callback;
    public PermissionRationaleListener rationaleListener;

    public PermissionRequest(Context context) {
        this.context = context;
    }

    public PermissionRequest permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest permissions(String... permissions) {
        return permission(permissions);
    }

    public PermissionRequest callback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public PermissionRequest rationale(PermissionRationaleListener rationaleListener) {
        this.rationaleListener = rationaleListener;
        return this;
    }

    public void start() {
        List<String> denied = PermissionUtils.getDeniedPermissions(context, permissions);
        if (denied.isEmpty()) {
            deliver();
        } else if (rationaleListener != null && PermissionUtils.shouldShowRationale(context, denied)) {
            rationaleListener.onRationale(requestCode, this);
        } else {
            resume();
        }
    }

    /**
     * Asks Android for the permissions not held yet; the answer goes to the callback.
     */
    public void resume() {
        if (!(context instanceof FragmentActivity)) {
            deliver();
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(PermissionUtils.getDeniedPermissions(context, permissions).toArray(new String[0]), requestCode);
    }

    /**
     * Gives up without asking: the permissions not held are reported denied.
     */
    public void cancel() {
        deliver();
    }

    /**
     * Reports the current state: granted when every permission is held, else the denied ones.
     */
    public void deliver() {
        if (callback == null) {
            return;
        }
        List<String> denied = PermissionUtils.getDeniedPermissions(context, permissions);
        if (denied.isEmpty()) {
            callback.onGranted(requestCode, new ArrayList<>(Arrays.asList(permissions)));
        } else {
            callback.onDenied(requestCode, denied);
        }
    }

    /**
     * Headless fragment that asks Android and hands the answer back to its request.
     */
    public static class RequestFragment extends Fragment {

        public PermissionRequest request;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // Re-created by the system without its request: nothing is waiting for it.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null && requestCode == request.requestCode) {
                request.deliver();
            }
        }
    }
}

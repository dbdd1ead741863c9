package unnamed;

import android.widget.Toast;

import com.evrator.application.EvratorApplication;

/**
 * Short toasts shown through the application context, so a caller needs no activity.
 */
public final class ToastUtils {

    public static void show(CharSequence msg) {
        Toast.makeText(EvratorApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(CharSequence msg) {
        show(msg);
    }

    public static void showError(CharSequence msg) {
        show(msg);
    }
}

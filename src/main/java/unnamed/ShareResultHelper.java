package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Puts the live room back after a share ends (done, failed or cancelled): the share board shows
 * the system bars, so a room watched in landscape, wider now than the portrait width it measured
 * at start, hides them again.
 */
public final class ShareResultHelper {

    private ShareResultHelper() {
    }

    public static void onShareFinished(Activity activity, int screenWidth) {
        if (activity.isFinishing() || activity.getResources().getDisplayMetrics().widthPixels <= screenWidth) {
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}

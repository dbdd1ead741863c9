package unnamed;

import android.content.Context;
import android.content.Intent;

import com.evrator.mvp.activity.live.LiveDetailsActivity;

/**
 * Links an album sheet to the screen that shows it. The sheet attaches the screen when it is
 * built and detaches it when it stops; a live picked in the sheet opens on that screen by its id,
 * the way the app's other live lists open a live.
 */
public class BottomSheetHelper {

    public Context context;

    public void attach(Context context) {
        this.context = context;
    }

    /**
     * The sheet stops inside dismiss(), before the picked item is handed on, so the screen is kept
     * here for that last selectItem.
     */
    public void detach(Context context) {
    }

    /**
     * Opens the live's detail screen; nothing happens before a screen is attached.
     */
    public void selectItem(String liveId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LiveDetailsActivity.class);
        intent.putExtra("live_id", liveId);
        context.startActivity(intent);
    }
}

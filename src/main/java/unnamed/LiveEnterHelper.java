package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.evrator.domain.LiveListItemBean;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;

/**
 * Enters a live from a screen that shows one (the festival's company booth): by the live's status,
 * 1 on air opens the live room, 2 coming its reservation page, 3 ended its ended page. The screen
 * registers itself while it is there; with none registered nothing opens.
 */
public class LiveEnterHelper {

    public Activity activity;

    public void register(Activity activity) {
        this.activity = activity;
    }

    public void unregister(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    public void enterLive(int status, LiveListItemBean item) {
        if (activity == null || item == null) {
            return;
        }
        Class<?> target;
        switch (status) {
            case 1:
                target = LiveActivity.class;
                break;
            case 2:
                target = LiveDetailsActivity.class;
                break;
            case 3:
                target = LiveEndingActivity.class;
                break;
            default:
                return;
        }
        Intent intent = new Intent(activity, target);
        intent.putExtra("live_id", item.getLive_id());
        activity.startActivity(intent);
    }
}

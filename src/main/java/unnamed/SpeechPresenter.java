/*
 * Holds one activity at a time and, for a live id, asks LIVE_SHOW for the live's state, then
 * starts the matching screen from that activity with the live's id as "live_id". attachView must
 * come before enterLive, which does nothing without an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.evrator.domain.LiveShowBean;
import com.evrator.domain.LiveShowDataBean;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a venue's speech live on the screen its state calls for (LIVE_SHOW): the live room while
 * it is on (1), the reservation page before (2), the ended-live page after (3), the playback (4).
 */
public class SpeechPresenter {

    public Activity activity;

    public void attachView(Activity activity) {
        this.activity = activity;
    }

    public void detachView(Activity activity) {
        // Only the activity that is attached can clear it, so a late detach from an older screen
        // does not drop a newer one.
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    public void enterLive(String liveId) {
        if (activity == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", liveId);
        ApiClient.request(this, activity, ApiEndpoint.LIVE_SHOW, params, true, LiveShowDataBean.class, new ResponseCallback<LiveShowDataBean>() {
            @Override
            public void onSuccess(LiveShowDataBean data) {
                LiveShowBean show = data.getData();
                // Checked again after the answer because the activity may have been detached while
                // the request was running.
                if (activity == null || show == null) {
                    return;
                }
                Class<?> screen;
                switch (show.getStatus()) {
                    case 1:
                        screen = LiveActivity.class;
                        break;
                    case 2:
                        screen = LiveDetailsActivity.class;
                        break;
                    case 4:
                        screen = LivePlaybackActivity.class;
                        break;
                    // Status 3 and any code other than 1, 2 or 4 end up on the ended-live page.
                    default:
                        screen = LiveEndingActivity.class;
                        break;
                }
                Intent intent = new Intent(activity, screen);
                // The id is taken from the answer, not from the liveId that was asked for.
                intent.putExtra("live_id", show.getId());
                activity.startActivity(intent);
            }
        });
    }
}

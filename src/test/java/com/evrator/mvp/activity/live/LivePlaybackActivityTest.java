/*
 * Tests open LivePlaybackActivity for a live id and call settle so the playback info loads, then
 * check the pay bar and price. Live 4 is paid and live 3 is free. Tapping the pay bar only starts
 * SelectPayMethodActivity with the live id. The presenter's playback_look stays at its loaded
 * value "2".
 */
package com.evrator.mvp.activity.live;

import static com.evrator.college.CollegeTestServer.settle;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.college.SelectPayMethodActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * A paid playback: an unpaid user sees it locked, with its price, and the pay bar sends them to
 * the payment choice, the lock staying on; a free playback shows no pay bar.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePlaybackActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * settle lets the playback info arrive before the visibility and price checks.
     */
    private LivePlaybackActivity open(String liveId) throws InterruptedException {
        Intent intent = new Intent(context, LivePlaybackActivity.class).putExtra("live_id", liveId);
        LivePlaybackActivity activity = Robolectric.buildActivity(LivePlaybackActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void anUnpaidUserIsSentToPayAndThePlaybackStaysLocked() throws Exception {
        LivePlaybackActivity activity = open("4");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llayoutPay).getVisibility());
        // The price text joins the open label and the price in coins with "  |  ".
        assertEquals("开通直播  |  5星球币", activity.txtPrice.getText().toString());

        activity.findViewById(R.id.llayoutPay).performClick();
        // The main looper is idled so the click's work runs before the started intent is read.
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPayMethodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("live_id"));
        // playback_look is unchanged after the click, so sending the user to pay does not unlock
        // the playback.
        assertEquals("2", activity.presenter.getPlaybackInfo().getPlayback_look());
    }

    @Test
    public void aFreePlaybackHasNoPayBar() throws Exception {
        LivePlaybackActivity activity = open("3");
        // The free playback's pay bar must be GONE, not just INVISIBLE.
        assertEquals(View.GONE, activity.findViewById(R.id.llayoutPay).getVisibility());
    }
}

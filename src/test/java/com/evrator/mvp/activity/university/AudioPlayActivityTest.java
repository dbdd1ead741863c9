/*
 * Plays audio chapter "6" through a real PlayService binding, with Robolectric and
 * CollegeTestServer. The first test advances the main looper's clock to let playback run. It
 * pauses through the notification receiver's broadcast, seeks by calling the seek bar listener,
 * and tears the screen down so the place is saved as a watch record. The second test buys the
 * chapter's course and lets the chapter run out, expecting the next chapter's screen. The third
 * picks a speed from the speed panel.
 */
package com.evrator.mvp.activity.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.reciver.PlayReceiver;
import com.evrator.service.PlayService;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * An audio chapter through PlayService, bound for real: it plays and shows its notification,
 * the notification's pause button pauses it, a drag of the seek bar moves it, leaving the screen
 * saves the place for the next time, and at its end the next chapter of a bought course follows;
 * the speed button opens the speed panel and a speed picked there is taken and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayActivityTest {

    @Rule
    public final CollegeTestServer stand = new CollegeTestServer();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * stand.playMedia runs before each test so it is in place when PlayService begins playing.
     */
    @Before
    public void start() throws Exception {
        stand.playMedia();
    }

    @Test
    public void aChapterPlaysPausesSeeksAndKeepsItsPlace() {
        Intent intent = new Intent(app, AudioPlayActivity.class).putExtra("chapter_id", "6");
        ActivityController<AudioPlayActivity> controller = Robolectric.buildActivity(AudioPlayActivity.class, intent).setup();
        AudioPlayActivity activity = controller.get();
        CollegeTestServer.await(() -> activity.playBinder != null);
        PlayService service = activity.playBinder.getService();
        // 3200 ms of looper time is shown as "00:03", because the elapsed time is displayed in
        // whole seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        assertTrue(service.mediaPlayer.isPlaying());
        assertEquals("00:03", activity.txtPlayStartTime.getText().toString());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted asynchronously, so the test waits for exactly one before
        // pausing through it.
        CollegeTestServer.await(() -> shadowOf(notifications).size() == 1);
        assertEquals(1, shadowOf(notifications).size());

        // The broadcast names PlayReceiver explicitly, and the "action" extra selects pause.
        app.sendBroadcast(new Intent(app, PlayReceiver.class).setAction("com.evrator.play.receiver")
                .putExtra("action", "com.evrator_notify_pause"));
        ShadowLooper.idleMainLooper();
        assertFalse(service.mediaPlayer.isPlaying());

        // setProgress alone does not seek. The screen acts on onStopTrackingTouch, which is called
        // here as a finger release would call it.
        activity.seekBar.setProgress(30000);
        shadowOf(activity.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(activity.seekBar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The position is rounded down to whole seconds before comparing, for example 30,150 ms
        // becomes 30 and then 30000.
        assertEquals(30000, service.getCurrentPosition() / 1000 * 1000);

        controller.pause().stop().destroy();
        CollegeTestServer.await(() -> !stand.server.store.table("watch_records").isEmpty());
        JsonObject record = stand.server.store.table("watch_records").get(0).getAsJsonObject();
        assertEquals("6", record.get("object_id").getAsString());
        // play_time is stored in milliseconds, and dividing by 1000 gives the 30 s set by the
        // seek.
        assertEquals(30, Long.parseLong(record.get("play_time").getAsString()) / 1000);
    }

    @Test
    public void theNextChapterFollowsTheEndOfABoughtCourse() {
        // The test expects the next chapter to follow only for a bought course, so course "3" is
        // bought before opening chapter "6".
        stand.buyCourse("3");
        Intent intent = new Intent(app, AudioPlayActivity.class).putExtra("chapter_id", "6");
        AudioPlayActivity activity = Robolectric.buildActivity(AudioPlayActivity.class, intent).setup().get();
        CollegeTestServer.await(() -> activity.playBinder != null);
        // After 61 s the screen still shows this chapter. The next chapter's screen is started
        // only within the following 6 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("补偿网络设计", activity.presenter.getChapterDetail().getTitle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), next.getComponent().getClassName());
        // The next chapter after "6" is "7", passed as a string extra.
        assertEquals("7", next.getStringExtra("chapter_id"));
    }

    @Test
    public void aSpeedIsPickedFromTheSpeedPanel() {
        Intent intent = new Intent(app, AudioPlayActivity.class).putExtra("chapter_id", "6");
        AudioPlayActivity activity = Robolectric.buildActivity(AudioPlayActivity.class, intent).setup().get();
        CollegeTestServer.await(() -> activity.playBinder != null);
        // The speed button only opens the panel, and a choice inside the panel closes it again.
        activity.findViewById(R.id.txtRecorderSpeed).performClick();
        assertEquals(View.VISIBLE, activity.llspeed.getVisibility());
        activity.txtyidianwu.performClick();
        assertEquals(View.GONE, activity.llspeed.getVisibility());
        // txtyidianwu sets the speed to 1.5, which the label shows as "1.5 x".
        assertEquals(1.5f, activity.speed, 0f);
        assertEquals("1.5 x", ((TextView) activity.findViewById(R.id.txtRecorderSpeed)).getText().toString());
    }
}

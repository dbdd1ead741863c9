/*
 * Plays one chapter in NiceVideoPlayer under Robolectric, with ShadowMediaPlayer describing the
 * url as 30 s of media, and records through listeners each play state and each button press that
 * ChapterVideoPlayerController reports. Main-looper time is advanced in three steps: after the
 * start click, then past the 30 s end, then 10 s more for the countdown.
 */
package com.xiao.nicevideoplayer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ChapterVideoPlayerControllerTest {

    /**
     * A chapter plays to its end; with a next chapter set, the countdown runs and then asks for
     * the next chapter once.
     */
    @Test
    public void chapterPlaysToTheEndAndCountsDownToTheNext() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "http://127.0.0.1/chapter1.mp4";
        // Registers the url with ShadowMediaPlayer as 30000 ms long with a 0 ms preparation delay,
        // so the player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(url), null),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        NiceVideoPlayer player = new NiceVideoPlayer(activity);
        activity.setContentView(player);
        ChapterVideoPlayerController controller = new ChapterVideoPlayerController(activity);
        List<Integer> states = new ArrayList<>();
        List<String> clicks = new ArrayList<>();
        // Each play state change is appended, so the list keeps them in order.
        controller.setPlayStateChangedListener(states::add);
        controller.setPlayCompleteBtnClickListenner(new ChapterVideoPlayerController.PlayCompleteListener() {
            public void onPlayChapterClick() {
                clicks.add("next");
            }

            public void onReplayClick() {
                clicks.add("replay");
            }

            public void onBuyClick() {
                clicks.add("buy");
            }
        });
        // Sets index 1 and its title as the chapter that the countdown leads to.
        controller.setChapterInfo(1, "Chapter 2");
        player.setController(controller);
        player.setUp(url, null);
        // false makes playback start from the beginning rather than from a saved position.
        player.continueFromLastPosition(false);

        controller.centerStartButton.performClick();
        ShadowLooper.idleMainLooper();
        // Once the looper idles, the start click has passed through states 1, 2 and 3 in that
        // order.
        assertEquals(List.of(1, 2, 3), states);

        // 31 s passes the 30 s duration, so playback completes and the last state reported is 7.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals(7, (int) states.get(states.size() - 1));
        assertEquals(View.VISIBLE, controller.completedLayout.getVisibility());
        assertEquals("Chapter 2", controller.chapterTitleText.getText().toString());

        // Ten more seconds let the countdown finish; exactly one next-chapter request is expected,
        // with no replay or buy press.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(List.of("next"), clicks);
    }
}

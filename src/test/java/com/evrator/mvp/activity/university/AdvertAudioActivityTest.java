/*
 * Opens an audio advert for chapter "6" through Robolectric against CollegeTestServer. It checks
 * that the advert shows its company and that PlayService's player is playing after the service is
 * bound and half a second of looper time has passed.
 */
package com.evrator.mvp.activity.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evrator.college.CollegeTestServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * An audio advert: its company, and its audio playing through PlayService.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertAudioActivityTest {

    @Rule
    public final CollegeTestServer stand = new CollegeTestServer();

    /**
     * stand.playMedia runs before each test so it is in place before the activity binds
     * PlayService and starts playback.
     */
    @Before
    public void start() throws Exception {
        stand.playMedia();
    }

    @Test
    public void theAdvertShowsItsCompanyAndPlays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvertAudioActivity.class)
                .putExtra("ad_id", "2").putExtra("speech_chapter_id", "6");
        AdvertAudioActivity advert = Robolectric.buildActivity(AdvertAudioActivity.class, intent).setup().get();
        CollegeTestServer.await(() -> advert.presenter.getAdvertDetails() != null);
        assertEquals("南方电源科技", advert.txtTitle.getText().toString());
        // playBinder is set only once the service connection is made, and the player is reached
        // through it.
        CollegeTestServer.await(() -> advert.playBinder != null);
        // Advancing the main looper's clock by 500 ms runs the playback start queued after
        // binding.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(advert.playBinder.getService().mediaPlayer.isPlaying());
    }
}

package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Editing an audio slide: its recording's length loads from the stand-in, and saving the slide
 * stores its text and closes the screen; a slide with no recording yet starts one from the record
 * button. The chapter's preview shows its title and slides.
 */
@RunWith(RobolectricTestRunner.class)
public class RecorderAudioActivityTest {

    @Rule
    public final CollegeTestServer support = new CollegeTestServer("3");

    /** Opens chapter 1's slide for editing, once its info has loaded. */
    private RecorderAudioActivity openSlide(String slideId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecorderAudioActivity.class)
                .putExtra("type", 1).putExtra("id", "1").putExtra("slideId", slideId);
        RecorderAudioActivity activity = Robolectric.buildActivity(RecorderAudioActivity.class, intent).setup().get();
        assertTrue(CollegeTestServer.await(() -> activity.presenter.getSlideInfo() != null));
        return activity;
    }

    @Test
    public void slideLoadsAndIsSaved() {
        RecorderAudioActivity activity = openSlide("1");
        assertEquals("00:00/01:05", activity.txtTime.getText().toString());

        activity.htmlContent = "<p>电池、PCS与EMS</p>";
        activity.findViewById(R.id.btn_title_right).performClick();
        assertTrue(CollegeTestServer.await(activity::isFinishing));
        assertEquals("<p>电池、PCS与EMS</p>",
                support.server.store.find("chapter_items", "id", "1").get("describe").getAsString());
    }

    @Test
    public void slideWithoutAudioStartsRecording() {
        RecorderAudioActivity activity = openSlide("2");
        activity.igvController.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2", activity.igvController.getTag());
        assertTrue(activity.recording);
    }

    @Test
    public void chapterPreviewShowsItsSlides() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewAudioActivity.class).putExtra("id", "1");
        PreviewAudioActivity activity = Robolectric.buildActivity(PreviewAudioActivity.class, intent).setup().get();
        assertTrue(CollegeTestServer.await(() -> "储能系统的组成".equals(activity.txtTitle.getText().toString())));
        assertEquals("2", activity.tvSum.getText().toString());
    }
}

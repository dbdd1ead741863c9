/*
 * Opens video chapters through Robolectric against CollegeTestServer and checks what the screen
 * shows and records. Chapter "1" is the course's free trial with two videos and a visible purchase
 * bar, while chapter "2" is refused, so the presenter's chapter stays null. Watch records connect
 * the tests. A saved video_num past the chapter's videos starts at index 0, and leaving after the
 * second video played to its end stores video_num "2".
 */
package com.evrator.mvp.activity.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.evrator.college.CollegeTestServer;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A video chapter: the course's free trial chapter plays with the purchase bar shown; a chapter
 * past the trial of a course not bought is refused (1002) and shows nothing; leaving after its last
 * video played to the end records that video.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsVideoActivityTest {

    @Rule
    public final CollegeTestServer stand = new CollegeTestServer();

    /**
     * Each test opens a chapter by its "chapter_id" string extra.
     */
    private DetailsVideoActivity open(String chapterId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsVideoActivity.class).putExtra("chapter_id", chapterId);
        return Robolectric.buildActivity(DetailsVideoActivity.class, intent).setup().get();
    }

    @Test
    public void theTrialChapterPlaysWithThePurchaseBar() {
        DetailsVideoActivity activity = open("1");
        CollegeTestServer.await(() -> activity.presenter.getCurrentChapter() != null);
        assertEquals("储能系统概览", activity.txtClassTiltle.getText().toString());
        assertEquals(View.VISIBLE, activity.llayoutPurchase.getVisibility());
        assertEquals("开通课程  |  ¥99", activity.txtPrice.getText().toString());
        // One child per video, so the trial chapter's two videos give two rows.
        assertEquals(2, activity.llayoutScrollContent.getChildCount());
    }

    @Test
    public void aChapterPastTheTrialIsRefused() {
        DetailsVideoActivity activity = open("2");
        // A refused chapter never arrives, so this wait runs out, and the asserts confirm that
        // nothing was filled in.
        CollegeTestServer.await(() -> activity.presenter.getCurrentChapter() != null);
        assertNull(activity.presenter.getCurrentChapter());
        assertEquals("", activity.txtClassTiltle.getText().toString());
    }

    @Test
    public void aSavedProgressPastTheChaptersVideosStartsAtTheFirst() {
        // The user last watched video 3 of the trial chapter, which now holds 2 videos.
        JsonObject progress = new JsonObject();
        progress.addProperty("uid", "1");
        progress.addProperty("object_id", "1");
        progress.addProperty("play_time", "0");
        progress.addProperty("video_num", "3");
        // The record is inserted before the screen opens so that it is read when the chapter
        // loads.
        stand.server.store.insert("watch_records", progress);
        DetailsVideoActivity activity = open("1");
        CollegeTestServer.await(() -> activity.presenter.getCurrentChapter() != null);
        assertEquals(2, activity.llayoutScrollContent.getChildCount());
        // A saved video_num of 3 is past the chapter's 2 videos, so the screen starts at index 0
        // rather than past the end.
        assertEquals(0, activity.currentIndex);
    }

    @Test
    public void leavingAfterTheLastVideoEndedRecordsTheLastVideo() {
        // stand.playMedia is needed only in this test, since it is the one that plays a video to
        // its end.
        stand.playMedia();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsVideoActivity.class).putExtra("chapter_id", "1");
        ActivityController<DetailsVideoActivity> controller = Robolectric.buildActivity(DetailsVideoActivity.class, intent).setup();
        DetailsVideoActivity activity = controller.get();
        CollegeTestServer.await(() -> activity.presenter.getCurrentChapter() != null);

        // Child 1 is the second and last video of the chapter.
        activity.llayoutScrollContent.getChildAt(1).performClick();
        activity.playerController.centerStartButton.performClick();
        // 61 s of main-looper time lets the video play to its end before the screen is left.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);

        controller.pause().stop().destroy();
        CollegeTestServer.await(() -> !stand.server.store.table("watch_records").isEmpty());
        // The second video, at index 1, is stored as video_num "2".
        assertEquals("2", stand.server.store.table("watch_records").get(0).getAsJsonObject().get("video_num").getAsString());
    }
}

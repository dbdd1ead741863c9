package com.evrator.mvp.activity.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.evrator.college.CollegeTestServer;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A video chapter: the course's free trial chapter plays with the purchase bar shown; a chapter
 * past the trial of a course not bought is refused (1002) and shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsVideoActivityTest {

    @Rule
    public final CollegeTestServer stand = new CollegeTestServer();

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
        assertEquals(2, activity.llayoutScrollContent.getChildCount());
    }

    @Test
    public void aChapterPastTheTrialIsRefused() {
        DetailsVideoActivity activity = open("2");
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
        stand.server.store.insert("watch_records", progress);
        DetailsVideoActivity activity = open("1");
        CollegeTestServer.await(() -> activity.presenter.getCurrentChapter() != null);
        assertEquals(2, activity.llayoutScrollContent.getChildCount());
        assertEquals(0, activity.currentIndex);
    }
}

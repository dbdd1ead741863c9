/*
 * Seeds the default Realm with a course and a chapter under it. It then opens the audio slide text
 * screen for that chapter with a recording path and a length, types the text and presses done. The
 * new slide and the course's sync status are read straight back from Realm. No wait follows the
 * click, so the write must be done by the time the click returns.
 */
package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evrator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import io.realm.RealmResults;
import com.evrator.domain.Chapter;
import com.evrator.domain.Course;
import com.evrator.domain.SlideChapter;

/**
 * A recorded slide's text: done appends the slide to the chapter in Realm and marks the chapter
 * and its course for the next sync.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioContentActivityTest {

    @Test
    public void doneAppendsTheSlideToTheChapter() {
        Realm realm = Realm.getDefaultInstance();
        Course course = new Course();
        course.setId("c-1");
        Chapter chapter = new Chapter();
        chapter.setId("ch-1");
        chapter.setCourse_id("c-1");
        // Both rows are inserted in one transaction. The course has to exist, because the check
        // below looks it up by the same id that the chapter's course_id holds.
        realm.executeTransaction(r -> {
            r.insertOrUpdate(course);
            r.insertOrUpdate(chapter);
        });

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioContentActivity.class)
                .putExtra("chapter_id", "ch-1").putExtra("playPath", "/sdcard/a.amr").putExtra("totalTimeLength", 12000L);
        AudioContentActivity activity = Robolectric.buildActivity(AudioContentActivity.class, intent).setup().get();
        activity.edtContent.setText("电池选型要点");
        activity.findViewById(R.id.btn_title_right).performClick();

        RealmResults<SlideChapter> slides = realm.where(SlideChapter.class).equalTo("chapter_id", "ch-1").findAll();
        assertEquals(1, slides.size());
        assertEquals("电池选型要点", slides.get(0).getDescribe());
        assertEquals(12000L, slides.get(0).getTotal_time());
        // findFirst would return null if the course were missing, which would make this line fail.
        // 1 is the sync status the done action leaves on the course.
        assertEquals(1, realm.where(Course.class).equalTo("id", "c-1").findFirst().getSync_status());
        assertTrue(activity.isFinishing());
        realm.close();
    }
}

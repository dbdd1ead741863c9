package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Editing a chapter: its name and slides load from the stand-in, a new name is saved; a blank
 * name is refused by the server and the screen stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateChapterActivityTest {

    @Rule
    public final CollegeTestServer support = new CollegeTestServer("3");
    private CreateChapterActivity activity;

    @Before
    public void setUp() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateChapterActivity.class)
                .putExtra("type", 1).putExtra("content_type", "1").putExtra("courseId", "1")
                .putExtra("chapterId", "1").putExtra("chapterType", "2");
        activity = Robolectric.buildActivity(CreateChapterActivity.class, intent).setup().get();
        assertTrue(CollegeTestServer.await(() -> activity.presenter.getAdapter().getData().size() == 2));
    }

    @Test
    public void chapterLoadsAndARenameIsSaved() {
        assertEquals("储能系统的组成", activity.txtChapterName.getText().toString());
        activity.txtChapterName.setText("储能系统的组成与选型");
        activity.findViewById(R.id.btn_title_right).performClick();
        assertTrue(CollegeTestServer.await(activity::isFinishing));
        assertEquals("储能系统的组成与选型",
                support.server.store.find("lecturer_chapters", "id", "1").get("title").getAsString());
    }

    @Test
    public void blankNameIsRefused() {
        activity.txtChapterName.setText("   ");
        activity.findViewById(R.id.btn_title_right).performClick();
        CollegeTestServer.await(activity::isFinishing);
        assertFalse(activity.isFinishing());
        assertEquals("储能系统的组成",
                support.server.store.find("lecturer_chapters", "id", "1").get("title").getAsString());
    }
}

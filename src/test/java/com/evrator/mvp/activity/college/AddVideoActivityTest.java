package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evrator.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Editing a video slide: the video's title loads from the stand-in, and a new title is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class AddVideoActivityTest {

    private LecturerTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new LecturerTestSupport();
        support.login("3");
    }

    @After
    public void tearDown() {
        support.stop();
    }

    @Test
    public void videoLoadsAndItsTitleIsSaved() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddVideoActivity.class)
                .putExtra("type", 1).putExtra("id", "2").putExtra("videoId", "3");
        AddVideoActivity activity = Robolectric.buildActivity(AddVideoActivity.class, intent).setup().get();
        assertTrue(LecturerTestSupport.await(() -> activity.presenter6.getVideoInfo() != null));
        assertEquals("PCS的工作原理", activity.txtTitle.getText().toString());
        assertFalse(activity.isFinishing());

        activity.txtTitle.setText("PCS的控制策略");
        activity.findViewById(R.id.btn_title_right).performClick();
        assertTrue(LecturerTestSupport.await(activity::isFinishing));
        assertEquals("PCS的控制策略",
                support.server.store.find("chapter_items", "id", "3").get("title").getAsString());
    }
}

package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.domain.CollectionListItemBean;
import com.evrator.mvp.fragment.person.CollectCourseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My collections against the backend stand-in: the course tab lists the user's collected courses,
 * and a row's cancel uncollects the course and takes the row away.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    private CollegeTestServer stub;

    @Before
    public void startServer() throws Exception {
        stub = new CollegeTestServer();
    }

    @After
    public void stopServer() {
        stub.stop();
    }

    @Test
    public void courseTabListsCollectedCoursesAndCancelUncollects() {
        MyCollectActivity screen = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        screen.viewPager.setCurrentItem(3);
        CollectCourseFragment courses = (CollectCourseFragment) screen.fragments.get(3);
        CollegeTestServer.await(() -> courses.presenter.isLoaded() && courses.rclview.getChildCount() > 0);
        CollectionListItemBean row = (CollectionListItemBean) courses.presenter.adapter.getData().get(0);
        assertEquals("电池管理系统BMS", row.getCourse_title());
        assertEquals("电池管理系统BMS", ((TextView) courses.rclview.getChildAt(0).findViewById(R.id.txtCourse)).getText().toString());

        courses.rclview.getChildAt(0).findViewById(R.id.rlCancel).performClick();
        CollegeTestServer.await(() -> courses.presenter.adapter.getData().isEmpty());
        assertTrue(courses.presenter.adapter.getData().isEmpty());
        assertTrue(stub.server.store.where("collections", c -> c.get("uid").getAsString().equals("1")
                && c.get("type").getAsString().equals("3")).isEmpty());
    }
}

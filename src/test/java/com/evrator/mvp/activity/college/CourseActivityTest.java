/*
 * Opens the course list against a rule built with no argument and waits for the first course to
 * arrive. It then calls the activity's item handler directly with that course. The check is on the
 * launched intent: the user directory screen, carrying the course id as a string extra.
 */
package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evrator.college.CollegeTestServer;
import com.evrator.domain.CollegeCourse;
import com.evrator.mvp.activity.university.UserDirectoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The course list: the published courses, and a course opens its directory.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {

    @Rule
    public final CollegeTestServer stand = new CollegeTestServer();

    @Test
    public void aCourseOpensItsDirectory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class);
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
        // The wait's result is not asserted. If the list never fills, get(0) below fails instead.
        CollegeTestServer.await(() -> !activity.courseListPresenter.adapter.getData().isEmpty());
        CollegeCourse first = (CollegeCourse) activity.courseListPresenter.adapter.getData().get(0);
        assertEquals("储能系统设计入门", first.getTitle());
        // Calling onItemClick directly skips the view click, so no row needs to be laid out.
        activity.onItemClick(first);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDirectoryActivity.class.getName(), next.getComponent().getClassName());
        // The directory is opened for the first course, which carries the id "1" as a string.
        assertEquals("1", next.getStringExtra("course_id"));
    }
}

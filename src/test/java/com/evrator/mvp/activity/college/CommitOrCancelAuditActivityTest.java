/*
 * Reads a course row from the rule's store and maps it into the app's course bean with Gson, then
 * passes it as the extra each screen expects. Each test presses the screen's action and checks the
 * course's status, and its reason where one is given, back in the store. The refused case checks
 * that the toast appears, the screen stays open and the status is unchanged.
 */
package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.domain.TeacherCoursesItemBean;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Putting a draft course up for review with its price sends it to review; asking for a course to
 * be taken off sale sends the reason, and without one it is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CommitOrCancelAuditActivityTest {

    @Rule
    public final CollegeTestServer support = new CollegeTestServer("3");

    private TeacherCoursesItemBean course(String id) {
        // Gson maps JSON fields onto the bean by name, so the store's field names have to match
        // the bean's.
        return new Gson().fromJson(support.server.store.find("lecturer_courses", "id", id), TeacherCoursesItemBean.class);
    }

    @Test
    public void draftGoesToReview() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommitOrCancelAuditActivity.class)
                .putExtra("type", 0).putExtra("course", course("2"));
        CommitOrCancelAuditActivity activity = Robolectric.buildActivity(CommitOrCancelAuditActivity.class, intent).setup().get();
        assertEquals("BMS均衡策略", activity.txtName.getText().toString());
        activity.etExpectedPrice.setText("99");
        activity.findViewById(R.id.txtCommit).performClick();
        assertTrue(CollegeTestServer.await(activity::isFinishing));
        // The stored status of course 2 becomes 2 after the commit.
        assertEquals(2, support.server.store.find("lecturer_courses", "id", "2").get("status").getAsInt());
    }

    @Test
    public void removalWithAReasonIsAsked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyLowerActivity.class)
                .putExtra("course", course("1"));
        ApplyLowerActivity activity = Robolectric.buildActivity(ApplyLowerActivity.class, intent).setup().get();
        activity.etReason.setText("内容需要更新");
        activity.findViewById(R.id.txtApply).performClick();
        assertTrue(CollegeTestServer.await(activity::isFinishing));
        // Course 1 goes from status 3 to 5, and the typed reason is saved in fail_reason.
        assertEquals(5, support.server.store.find("lecturer_courses", "id", "1").get("status").getAsInt());
        assertEquals("内容需要更新", support.server.store.find("lecturer_courses", "id", "1").get("fail_reason").getAsString());
    }

    @Test
    public void removalWithoutAReasonIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyLowerActivity.class)
                .putExtra("course", course("1"));
        ApplyLowerActivity activity = Robolectric.buildActivity(ApplyLowerActivity.class, intent).setup().get();
        activity.findViewById(R.id.txtApply).performClick();
        // The result is ignored. The call only lets any pending request run before the checks that
        // nothing changed.
        CollegeTestServer.await(() -> false);
        assertEquals("请填写下架原因", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Course 1 starts at status 3, so a 3 here shows no request changed it.
        assertEquals(3, support.server.store.find("lecturer_courses", "id", "1").get("status").getAsInt());
    }
}

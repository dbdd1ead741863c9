package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evrator.R;
import com.evrator.domain.Lecturerinfo;
import com.evrator.domain.TeacherCoursesItemBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/**
 * The lecturer's college lists their own courses from the stand-in, newest first; deleting one
 * needs the confirmation typed exactly, and a wrong one deletes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherCollegeActivityTest {

    private LecturerTestSupport support;
    private TeacherCollegeActivity activity;

    @Before
    public void setUp() throws Exception {
        support = new LecturerTestSupport();
        support.login("3");
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Lecturerinfo info = new Lecturerinfo();
            info.setPrivate_id(0);
            info.setNickname("王强");
            r.insertOrUpdate(info);
        });
        realm.close();
        activity = Robolectric.buildActivity(TeacherCollegeActivity.class).setup().get();
        assertTrue(LecturerTestSupport.await(() -> activity.presenter20.adapter.getData().size() == 3));
    }

    @After
    public void tearDown() {
        support.stop();
    }

    @Test
    public void listsTheLecturersCourses() {
        assertEquals("王强", ((TextView) activity.findViewById(R.id.txtNickName)).getText().toString());
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("储能电站消防", ((TeacherCoursesItemBean) activity.presenter20.adapter.getData().get(0)).getTitle());
    }

    @Test
    public void deleteWithAWrongConfirmationKeepsTheCourse() {
        TeacherCoursesItemBean course = (TeacherCoursesItemBean) activity.presenter20.adapter.getData().get(1);
        activity.confirmDeleteCourse(course);
        activity.deleteDialog.getEditText().setText("删除");
        activity.deleteDialog.txtSure.performClick();
        LecturerTestSupport.await(() -> false);
        assertEquals("请输入“删除课程”", ShadowToast.getTextOfLatestToast());
        assertNotNull(support.server.store.find("lecturer_courses", "id", course.getId()));
    }
}

/*
 * Every test starts from setUp: a lecturer record in Realm, the built activity, and a list of
 * three courses addressed by index. Tests act on a course at position 0, 1 or 2 and then check the
 * started screen, the refreshed list, a toast or the store row. Screens opened from the list are
 * built from the intent the activity queued, so their setup runs with that intent's extras.
 */
package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.domain.Lecturerinfo;
import com.evrator.domain.TeacherCoursesItemBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/**
 * The lecturer's college lists their own courses from the stand-in, newest first; a rejected
 * course's menu shows why it was rejected; deleting one needs the confirmation typed exactly, and
 * a wrong one deletes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherCollegeActivityTest {

    @Rule
    public final CollegeTestServer support = new CollegeTestServer("3");
    private TeacherCollegeActivity activity;

    @Before
    public void setUp() throws Exception {
        // The lecturer record is written before the activity is built, so it is there when the
        // screen reads it. The Realm instance is closed once the transaction is done.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Lecturerinfo info = new Lecturerinfo();
            info.setPrivate_id(0);
            info.setNickname("王强");
            r.insertOrUpdate(info);
        });
        realm.close();
        activity = Robolectric.buildActivity(TeacherCollegeActivity.class).setup().get();
        // Waiting for exactly 3 courses fixes the indexes 0, 1 and 2 that the tests use.
        assertTrue(CollegeTestServer.await(() -> activity.teacherCoursesPresenter.adapter.getData().size() == 3));
    }

    @Test
    public void listsTheLecturersCourses() {
        assertEquals("王强", ((TextView) activity.findViewById(R.id.txtNickName)).getText().toString());
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("储能电站消防", ((TeacherCoursesItemBean) activity.teacherCoursesPresenter.adapter.getData().get(0)).getTitle());
    }

    @Test
    public void rejectedCourseShowsWhy() {
        // The list is given a fixed 720 × 1280 size and laid out so the holder for position 0
        // exists. Without this, findViewHolderForAdapterPosition returns null.
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 720, 1280);
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.igvDel).performClick();
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        BaseQuickAdapter items = (BaseQuickAdapter) menu.getAdapter();
        // The delete icon opens a popup, and its first menu entry is triggered here through the
        // adapter's listener directly, with no view.
        items.getOnItemClickListener().onItemClick(items, null, 0);
        FailReasonActivity reason = Robolectric.buildActivity(FailReasonActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("该课程上架失败，原因为：", reason.txtTitle.getText().toString());
        assertEquals("封面图片不清晰", reason.txtReason.getText().toString());
    }

    @Test
    public void aDelistingRequestShowsInTheList() {
        TeacherCoursesItemBean course = (TeacherCoursesItemBean) activity.teacherCoursesPresenter.adapter.getData().get(2);
        activity.openApplyLower(course);
        ApplyLowerActivity lower = Robolectric.buildActivity(ApplyLowerActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        lower.etReason.setText("内容需要更新");
        lower.findViewById(R.id.txtApply).performClick();
        // The request is only seen after the list reloads, so the test waits for the third
        // course's status to read 5.
        assertTrue(CollegeTestServer.await(() -> ((TeacherCoursesItemBean) activity.teacherCoursesPresenter.adapter.getData().get(2)).getStatus() == 5));
    }

    @Test
    public void deleteWithAWrongConfirmationKeepsTheCourse() {
        TeacherCoursesItemBean course = (TeacherCoursesItemBean) activity.teacherCoursesPresenter.adapter.getData().get(1);
        activity.confirmDeleteCourse(course);
        // The typed text is only part of the confirmation phrase that the toast below asks for.
        activity.deleteDialog.getEditText().setText("删除");
        activity.deleteDialog.txtSure.performClick();
        // The condition never holds, so this waits out the full timeout. That gives any delete
        // request time to reach the store before the row is checked.
        CollegeTestServer.await(() -> false);
        assertEquals("请输入“删除课程”", ShadowToast.getTextOfLatestToast());
        assertNotNull(support.server.store.find("lecturer_courses", "id", course.getId()));
    }
}

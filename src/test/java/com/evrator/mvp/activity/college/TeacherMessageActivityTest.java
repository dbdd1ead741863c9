/*
 * fillForm builds the application screen, sets every field and submits with the title bar's right
 * button. Each test then waits for the asynchronous outcome: either a started state screen with
 * the row saved in the store, or a refusal toast with no screen started.
 */
package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataDecoder;

/**
 * Applying as a lecturer: the form goes to the stand-in (the identity number encoded) and the
 * state screen says the application was sent; a malformed identity number is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherMessageActivityTest {

    @Rule
    public final CollegeTestServer support = new CollegeTestServer();

    /**
     * Only the identity number varies between tests; it goes in through setBirthday, and the other
     * setters get fixed values.
     */
    private TeacherMessageActivity fillForm(String identityNumber) {
        TeacherMessageActivity activity = Robolectric.buildActivity(TeacherMessageActivity.class).setup().get();
        activity.setCompany("张伟");
        activity.setBirthday(identityNumber);
        activity.setSchool("工程师");
        activity.setNickname("华东电力设计院");
        activity.setBio("13800000001");
        activity.setHometown("上海市 上海市 浦东新区");
        activity.findViewById(R.id.btn_title_right).performClick();
        return activity;
    }

    @Test
    public void applicationIsSentAndTheStateScreenSaysSo() {
        TeacherMessageActivity activity = fillForm("31011519880512001X");
        // The state screen is started after the server replies, so the test waits until an intent
        // is queued.
        assertTrue(CollegeTestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherApplyStateActivity.class.getName(), next.getComponent().getClassName());

        // The state screen is built from the queued intent, so it sees the same extras the form
        // screen sent.
        TeacherApplyStateActivity state = Robolectric.buildActivity(TeacherApplyStateActivity.class, next).setup().get();
        assertEquals("您的讲师申请提交成功，我们会尽快审核", ((TextView) state.findViewById(R.id.txtTop)).getText().toString());
        // The stored number is encoded, and decoding it must give back exactly the number typed.
        assertEquals("31011519880512001X", DataDecoder.decode(
                support.server.store.find("lecturers", "uid", "1").get("identify_number").getAsString()));
    }

    @Test
    public void malformedIdentityNumberIsRefused() {
        // A five-digit number is refused with a toast, and no screen is started.
        TeacherMessageActivity activity = fillForm("12345");
        assertTrue(CollegeTestServer.await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("身份证号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}

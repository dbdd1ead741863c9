/*
 * Two users in the server store, 4 and 5, share one phone. The account screen lists both as child
 * views of llayoutAcount, a click marks the one picked, and confirming starts the login screen.
 * After that, the phone is kept only on the picked user. A password set through SetPsdActivity for
 * a user whose phone is shared starts this screen, and user 4's stored password keeps its value.
 * Without a login, the list stays empty and confirming starts nothing.
 */
package com.evrator.mvp.activity.person;

import static com.evrator.college.CollegeTestServer.await;
import static com.evrator.college.CollegeTestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.login.SetPsdActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/**
 * Several accounts on one phone (the seed's 13800000004): the logged-in user's phone lists them,
 * the one picked keeps the phone, and the user logs in again.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneMulAccountActivityTest {

    /**
     * This rule is built with null. The first two tests log in explicitly with login, and the
     * third does not log in at all.
     */
    @Rule
    public final CollegeTestServer stub = new CollegeTestServer(null);

    @Test
    public void thePickedAccountKeepsThePhone() throws Exception {
        JsonObject first = stub.server.store.find("users", "id", "4");
        JsonObject second = stub.server.store.find("users", "id", "5");
        // Logs in as user 4, whose phone is the shared one.
        stub.login("4");

        PhoneMulAccountActivity screen = Robolectric.buildActivity(PhoneMulAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneMulAccountActivity.class)).setup().get();
        // await returns a boolean here. Asserting on it fails the test at this point if the two
        // rows never appear.
        assertTrue(await(() -> screen.llayoutAcount.getChildCount() == 2));
        assertTrue(screen.txtTipMobile.getText().toString().contains("138****0004"));
        // Row 1 is the account other than the logged-in one. Its txtMsg text puts a label in front
        // of that account's name.
        View other = screen.llayoutAcount.getChildAt(1);
        assertEquals("其他账号：zhaomin_lab", ((TextView) other.findViewById(R.id.txtMsg)).getText().toString());

        other.performClick();
        // After the click, the tags show the choice: "1" on the clicked row and "2" on row 0.
        assertEquals("1", other.getTag());
        assertEquals("2", screen.llayoutAcount.getChildAt(0).getTag());
        screen.txtSure.performClick();
        // peek leaves the intent in place, so the next line can still take it with
        // getNextStartedActivity.
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The extra is read with a default of 0, so a missing login_succeed_jump_type fails the
        // check for 1.
        assertEquals(1, login.getIntExtra("login_succeed_jump_type", 0));
        // The account that was not picked, user 4, ends with an empty phone. The picked user 5
        // keeps the number.
        assertEquals("", first.get("phone").getAsString());
        assertEquals("13800000004", second.get("phone").getAsString());
    }

    @Test
    public void aRequestOfALoginWhosePhoneIsSharedOpensTheChoice() throws Exception {
        JsonObject first = stub.server.store.find("users", "id", "4");
        stub.login("4");
        // A code is stored for the shared phone and passed as the code extra, so the request made
        // with it can match.
        stub.server.store.putCode("13800000004", "2468");

        SetPsdActivity set = Robolectric.buildActivity(SetPsdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetPsdActivity.class).putExtra("type", 2)
                        .putExtra("phone", "13800000004").putExtra("code", "2468").putExtra("phone_place", "86"))
                .setup().get();
        // The host's part: the set-password screen is the task's top activity.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // Only the running-tasks list is set on the shadow ActivityManager. It reports the
        // set-password screen as the top activity of the task.
        task.topActivity = set.getComponentName();
        shadowOf((ActivityManager) set.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        set.edtPsd.setText("another1");
        set.edtConfirmPsd.setText("another1");
        set.txtFinish.performClick();
        assertTrue(await(() -> shadowOf(set).peekNextStartedActivity() != null));
        assertEquals(PhoneMulAccountActivity.class.getName(),
                shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        // User 4's password still holds its stored value, not the one typed twice above.
        assertEquals("zm2026", first.get("password").getAsString());
    }

    @Test
    public void withoutALoginTheListIsNotShown() throws Exception {
        PhoneMulAccountActivity screen = Robolectric.buildActivity(PhoneMulAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneMulAccountActivity.class)).setup().get();
        // settle is used because there is no condition to wait on: with no login, the list should
        // still be empty once pending work is done.
        settle();
        assertEquals(0, screen.llayoutAcount.getChildCount());
        screen.txtSure.performClick();
        // After the confirm click and idling, no intent has been started.
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(screen).peekNextStartedActivity());
    }
}

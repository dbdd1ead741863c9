/*
 * Opens the agreement screen with Robolectric and clicks its tick box and buttons by view id. It
 * then checks the next started intent, the agreement flag read through SpUtil, the latest toast
 * and the latest dialog. No server rule is used, so the tests rest only on local state. After each
 * test, idle runs what the clicks left on the main looper.
 */
package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.evrator.R;
import com.evrator.dialog.CommenDialog;
import com.evrator.mvp.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.SpUtil;

/**
 * The agreement screen: agreeing needs the box ticked, records the consent and opens the main
 * screen with the launch's extras; disagreeing can close the app.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    /**
     * The application context both builds the launch intents and reads the stored flag.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs what the clicks left on the main looper: ButterKnife's click guard is re-enabled there,
     * and Robolectric drops the looper's queue between tests.
     */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    private PermissionActivity open() {
        // Carries an um_push_data extra of "{}", so the tests can check that the main-screen
        // intent passes it on unchanged.
        Intent intent = new Intent(context, PermissionActivity.class).putExtra("um_push_data", "{}");
        return Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
    }

    @Test
    public void agreeAfterTickingTheBoxOpensTheMainScreen() {
        PermissionActivity activity = open();
        // The box is ticked before agreeing. Without it, the agree click is refused, as the third
        // test shows.
        activity.findViewById(R.id.cbxSelector).performClick();
        activity.findViewById(R.id.txtAgree).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{}", next.getStringExtra("um_push_data"));
        // The flag is read with a default of 0, so 0 means nothing was recorded. Here 2 is
        // expected after agreeing.
        assertEquals(2, SpUtil.getInt(context, "user_areement", 0));
    }

    @Test
    public void agreeOnALaunchWithoutExtrasOpensTheMainScreen() {
        // A bare intent with no extras checks that agreeing still starts the main screen when the
        // launch carries nothing.
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class,
                new Intent(context, PermissionActivity.class)).setup().get();
        activity.findViewById(R.id.cbxSelector).performClick();
        activity.findViewById(R.id.txtAgree).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void agreeWithoutTheBoxIsRefused() {
        PermissionActivity activity = open();
        activity.findViewById(R.id.txtAgree).performClick();
        // Idling first lets the work the click posted to the main looper run before the toast and
        // the flag are read.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With the box unticked, the flag stays at its default.
        assertEquals(0, SpUtil.getInt(context, "user_areement", 0));
        assertEquals("请先勾选同意", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void disagreeThenLeaveClosesTheApp() {
        PermissionActivity activity = open();
        activity.findViewById(R.id.txtDisagree).performClick();
        // The latest dialog is cast to CommenDialog. If the click showed another kind of dialog,
        // the cast throws and the test fails.
        CommenDialog dialog = (CommenDialog) ShadowDialog.getLatestDialog();
        assertEquals("您需要同意相关政策条款方可使用本软件", dialog.txtContent.getText().toString());
        // Cancel in that dialog is the leave path: the activity finishes and the flag stays at its
        // default.
        dialog.txtCancel.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, SpUtil.getInt(context, "user_areement", 0));
    }
}

/*
 * Opens the settings screen, and the screens it starts, through Robolectric, checking the server's
 * data and the token read through SpUtil. The layout test measures the window at a fixed size, so
 * heights and widths can be asserted. The about test goes on to log out from the same settings
 * activity. The deletion test checks the next button's enabled state, the confirm dialog and the
 * server's user row.
 */
package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.dialog.CommenDialog;
import com.evrator.mvp.activity.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SpUtil;

/**
 * The settings against the backend stand-in: the about page shows the contact details the server
 * holds, logging out ends the login, and deleting the account needs the terms ticked and a
 * confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rowsShowTheirNamesAndTheEmptyRightButtonTakesNoRoom() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View decor = setting.getWindow().getDecorView();
        // Measuring and laying out the decor at exactly 720 by 1280 pixels gives the views real
        // sizes to assert on.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        LinearLayout clear = setting.llayoutClear;
        // The clear-cache row must be at least 48 pixels tall, and its first child holds its name.
        assertTrue(clear.getHeight() >= 48);
        assertEquals("清除缓存", ((TextView) clear.getChildAt(0)).getText().toString());
        // The screen shows the title bar's right button but gives it nothing to show or do.
        assertEquals(View.VISIBLE, setting.titleBar.getRightButton().getVisibility());
        // A width of 0 after layout shows that the visible button takes no room.
        assertEquals(0, setting.titleBar.getRightButton().getWidth());
    }

    @Test
    public void aboutShowsTheContactsAndLogoutEndsTheLogin() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.llayoutAboutUs).performClick();
        ShadowLooper.idleMainLooper();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        // Waits for the about page to fill its phone field from the server.
        CollegeTestServer.await(() -> about.txtTel.getText().length() > 0);
        assertEquals("客服电话：400-820-1234", about.txtTel.getText().toString());

        // Logout is clicked on the settings activity, which is still open after the about page
        // started.
        setting.findViewById(R.id.txtLogout).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The token is read with a null default and comes back null, so no token remains stored.
        assertNull(SpUtil.getString(context, "token", null));
    }

    @Test
    public void accountIsDeletedOnlyWithTheTermsTickedAndConfirmed() {
        UserLogoutActvity logout = Robolectric.buildActivity(UserLogoutActvity.class).setup().get();
        // The next button starts disabled.
        assertFalse(logout.txtNext.isEnabled());
        logout.cbxSelector.setChecked(true);
        // Ticking the box enables it.
        assertTrue(logout.txtNext.isEnabled());

        logout.txtNext.performClick();
        ShadowLooper.idleMainLooper();
        // The confirm dialog is taken as the latest one shown and cast to CommenDialog.
        CommenDialog dialog = (CommenDialog) ShadowDialog.getLatestDialog();
        dialog.txtSure.performClick();
        // A method reference is the wait condition. The assertion after it fails if the wait ended
        // without the activity finishing.
        CollegeTestServer.await(logout::isFinishing);
        assertTrue(logout.isFinishing());
        // The server's user row is flagged with is_delete "1", and the stored token is gone as
        // well.
        assertEquals("1", stub.server.store.find("users", "id", "1").get("is_delete").getAsString());
        assertNull(SpUtil.getString(context, "token", null));
    }
}

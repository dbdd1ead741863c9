/*
 * Covers the older power page and the invite-code flow by logging a user in, building activities
 * with Robolectric and polling CollegeTestServer.await until the server's data shows in the views.
 * logIn() stores a token, issued by the rule's store for a stored user, in shared preferences; a
 * later logIn() in the same test switches user. The invite test reads the store before the switch,
 * to check the owner's power on the server, and the owner's page after it, to check the invite
 * list on screen.
 */
package com.evrator.mvp.activity.liveday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.dialog.WriteInviteCodeDialog;
import com.evrator.stub.server.ElecEndpoints;

import org.junit.Rule;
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
 * The festival's power: the older power page shows the user's power and opens its history, newest
 * first; an invite code written on the power page gives its owner power and shows the invited
 * user in the owner's invite list (a tap on the row keeps the page); an empty code is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ElecPagesTest {

    /**
     * Held as a field so the tests can reach its server store to issue tokens and read tables.
     */
    @Rule
    public final CollegeTestServer test = new CollegeTestServer();
    private final Context context = RuntimeEnvironment.getApplication();

    private void logIn(String uid) {
        // Looks up the user row by id and saves a token for it under the "token" key.
        SpUtil.putString(context, "token", test.server.store.issueToken(test.server.store.find("users", "id", uid)));
    }

    /**
     * Measuring and laying out first makes the list create its row views; getChildAt then indexes
     * the laid-out rows, which start here at adapter position 0.
     */
    private static String text(RecyclerView list, int position, int id) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void thePowerPageOpensItsHistory() {
        logIn("2");
        ElecActivity activity = Robolectric.buildActivity(ElecActivity.class).setup().get();
        // Polls until user 2's power has reached the view as 30.
        CollegeTestServer.await(() -> activity.txtPower.getText().toString().equals("30"));

        activity.findViewById(R.id.txtPowerHistory).performClick();
        // The history click only records an intent in the shadow, so the test builds the history
        // page from that intent itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        ElecBListActivity history = Robolectric.buildActivity(ElecBListActivity.class, next).setup().get();
        // Waits for more than one row so the top two rows can both be read.
        CollegeTestServer.await(() -> history.rclview.getAdapter() != null && history.rclview.getAdapter().getItemCount() > 1);

        // Newest first: row 0 must hold the later entry.
        assertEquals("分享主题馆", text(history.rclview, 0, R.id.txtTitle));
        assertEquals("主题馆报名", text(history.rclview, 1, R.id.txtTitle));
    }

    private WriteInviteCodeDialog openInviteDialog(ElecNewActivity activity) {
        activity.igvInviteCode.performClick();
        // The dialog is shown through the main looper, so the looper is idled before the latest
        // dialog is fetched and cast.
        ShadowLooper.idleMainLooper();
        return (WriteInviteCodeDialog) ShadowDialog.getLatestDialog();
    }

    private ElecNewActivity openPowerPage() {
        ElecNewActivity activity = Robolectric.buildActivity(ElecNewActivity.class).setup().get();
        // Waits until the presenter holds the loaded power data, so later steps act on the page
        // after its first load.
        CollegeTestServer.await(() -> activity.elecPresenter.getElecBean() != null);
        return activity;
    }

    @Test
    public void anInviteCodeShowsTheInvitedUserToItsOwner() {
        logIn("2");
        WriteInviteCodeDialog dialog = openInviteDialog(openPowerPage());
        // User 1's power is what the test checks next, so this code is expected to be user 1's.
        dialog.edtContent.setText("ZW8A21");
        dialog.txtGetPrize.performClick();
        ShadowLooper.idleMainLooper();
        // Polling for a positive value waits for the invite to be credited; the following assert
        // then requires exactly INVITE_POWER, one invite's worth and nothing more.
        CollegeTestServer.await(() -> ElecEndpoints.power(test.server.store, "1") > 0);
        assertEquals(ElecEndpoints.INVITE_POWER, ElecEndpoints.power(test.server.store, "1"));

        // Switches to the code's owner; the page opened next loads user 1's invite list.
        logIn("1");
        ElecNewActivity owner = openPowerPage();
        // Exactly one invited user, whose phone row 0 must show.
        assertEquals(1, owner.elecPresenter.inviteAdapter.getData().size());
        assertEquals("13800000002", text(owner.rclViewRecommand, 0, R.id.txtPhone));

        // Tapping the invite row must start no activity, so the next started intent stays null.
        owner.rclViewRecommand.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(owner).getNextStartedActivity());
    }

    @Test
    public void anEmptyInviteCodeIsNotSent() {
        logIn("2");
        WriteInviteCodeDialog dialog = openInviteDialog(openPowerPage());
        // Clicked with the edit text still empty.
        dialog.txtGetPrize.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("请填写邀请码", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // No invite record was written on the server, so the empty code never went out.
        assertEquals(0, test.server.store.table("elec_invites").size());
    }
}

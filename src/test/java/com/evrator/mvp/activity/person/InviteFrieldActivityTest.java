/*
 * Links a seeded user to user 1 as its inviter, then checks the reward text on the invite page and
 * the single row on the details screen that the title-bar button opens. The details screen is
 * built from the intent the invite page started, so it runs with exactly the extras the page
 * passed.
 */
package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inviting friends against the backend stand-in: the page shows the reward a friend brings, and
 * its details list the friend who bound the user's invite code.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFrieldActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    @Test
    public void invitedFriendIsListedInTheDetails() {
        // Marks user 2 as invited by user 1, which gives the details list exactly one friend.
        stub.server.store.find("users", "id", "2").addProperty("inviter_uid", "1");
        InviteFrieldActivity screen = Robolectric.buildActivity(InviteFrieldActivity.class).setup().get();
        CollegeTestServer.await(() -> screen.txtRule.getText().length() > 0);
        // The rule text holds the reward number as the server returns it; the wait ends once any
        // text has arrived.
        assertEquals("10", screen.txtRule.getText().toString());

        screen.findViewById(R.id.btn_title_right).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        InviteFrieldDetailsActivity details = Robolectric.buildActivity(InviteFrieldDetailsActivity.class, opened).setup().get();
        // Both a bound row and non-empty adapter data are required before the row's views are
        // read.
        CollegeTestServer.await(() -> details.rclview.getChildCount() > 0 && !details.presenter.adapter.getData().isEmpty());
        View row = details.rclview.getChildAt(0);
        // The name, the phone as displayed and the coin count are joined with spaces and compared
        // in one string.
        assertEquals("李娜 138****0002 +10", ((TextView) row.findViewById(R.id.txtName)).getText() + " "
                + ((TextView) row.findViewById(R.id.txtPhone)).getText() + " " + ((TextView) row.findViewById(R.id.txtCoinNum)).getText());
    }
}

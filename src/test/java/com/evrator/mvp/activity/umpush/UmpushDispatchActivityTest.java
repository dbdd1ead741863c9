/*
 * Opens the push dispatcher with "notice_id" "1" through Robolectric against CollegeTestServer and
 * checks where it leads. When logged in, the dispatcher finishes after the notice is checked with
 * the server, starts the live page named by the notice, and marks the notice read. When not logged
 * in, it finishes at once and starts nothing.
 */
package com.evrator.mvp.activity.umpush;

import static com.evrator.college.CollegeTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.live.LiveDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push dispatcher against the backend stand-in: a pushed notice is checked with the server
 * and opens where it leads; without a login the page just closes.
 */
@RunWith(RobolectricTestRunner.class)
public class UmpushDispatchActivityTest {

    /**
     * null starts each test with no logged-in user, and a test that needs one logs in first.
     */
    @Rule
    public final CollegeTestServer stub = new CollegeTestServer(null);
    private final Context context = RuntimeEnvironment.getApplication();

    private UmpushDispatchActivity open() {
        Intent intent = new Intent(context, UmpushDispatchActivity.class).putExtra("notice_id", "1");
        return Robolectric.buildActivity(UmpushDispatchActivity.class, intent).setup().get();
    }

    @Test
    public void pushedNoticeOpensItsLive() throws Exception {
        // The login must come before open, because the dispatcher acts on the notice while it is
        // being set up.
        stub.login("1");
        UmpushDispatchActivity activity = open();
        // The dispatcher finishes only after the notice has been checked, so finishing marks the
        // end of its work.
        await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), next.getComponent().getClassName());
        // live_id "2" and type 7 are the values this notice leads to, passed to the live page as
        // extras.
        assertEquals("2", next.getStringExtra("live_id"));
        assertEquals(7, next.getIntExtra("type", 0));
        assertTrue(activity.isFinishing());
        // Opening the notice also sets its is_read to "1" in the store.
        assertEquals("1", stub.server.store.find("notices", "id", "1").get("is_read").getAsString());
    }

    @Test
    public void guestPushJustCloses() {
        UmpushDispatchActivity activity = open();
        // A guest's dispatcher is already finishing when setup returns, so no wait is needed.
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

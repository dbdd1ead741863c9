/*
 * Edits the nickname, presses the title-bar button and checks the user record held by the server's
 * store. The record for user 1 is fetched once before each test, and its "nickname" field is read
 * after the save.
 */
package com.evrator.mvp.activity.person;

import static com.evrator.college.CollegeTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The nickname screen against the backend stand-in: a new nickname is saved and the screen
 * closes; a blank one is never sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeNickNameActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();
    /**
     * The save is seen through this object without fetching it again, so the assertions rely on
     * find handing back the stored object itself.
     */
    private JsonObject user;

    @Before
    public void startServer() throws Exception {
        user = stub.server.store.find("users", "id", "1");
    }

    @After
    public void stopServer() {
        // Drains work posted to the main thread so that callbacks left over from one test do not
        // run into the next.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void newNicknameIsSavedAndTheScreenCloses() {
        ChangeNickNameActivity activity = Robolectric.buildActivity(ChangeNickNameActivity.class).setup().get();
        activity.edtNickName.setText("电源老张");
        ((TextView) activity.findViewById(R.id.btn_title_right)).performClick();
        // Saving is asynchronous; the screen finishes only once the server has answered.
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("电源老张", user.get("nickname").getAsString());
    }

    @Test
    public void blankNicknameIsNotSent() {
        ChangeNickNameActivity activity = Robolectric.buildActivity(ChangeNickNameActivity.class).setup().get();
        activity.edtNickName.setText("   ");
        ((TextView) activity.findViewById(R.id.btn_title_right)).performClick();
        // The result of this wait is not asserted; it only gives any request time to reach the
        // server before the nickname is compared with the seeded value.
        await(activity::isFinishing);
        assertEquals("张伟", user.get("nickname").getAsString());
    }
}

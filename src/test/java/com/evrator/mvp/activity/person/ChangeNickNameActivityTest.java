package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.stub.server.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SpUtil;

/**
 * The nickname screen against the backend stand-in: a new nickname is saved and the screen
 * closes; a blank one is never sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeNickNameActivityTest {

    private StubServer server;
    private JsonObject user;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("evrator.host", server.url());
        user = server.store.find("users", "id", "1");
        SpUtil.putString(context, "token", server.store.issueToken(user));
    }

    @After
    public void stopServer() {
        ShadowLooper.idleMainLooper();
        System.clearProperty("evrator.host");
        server.stop();
    }

    private static void settle(ChangeNickNameActivity activity) {
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void newNicknameIsSavedAndTheScreenCloses() {
        ChangeNickNameActivity activity = Robolectric.buildActivity(ChangeNickNameActivity.class).setup().get();
        activity.edtNickName.setText("电源老张");
        ((TextView) activity.findViewById(R.id.btn_title_right)).performClick();
        settle(activity);
        assertTrue(activity.isFinishing());
        assertEquals("电源老张", user.get("nickname").getAsString());
    }

    @Test
    public void blankNicknameIsNotSent() {
        ChangeNickNameActivity activity = Robolectric.buildActivity(ChangeNickNameActivity.class).setup().get();
        activity.edtNickName.setText("   ");
        ((TextView) activity.findViewById(R.id.btn_title_right)).performClick();
        settle(activity);
        assertEquals("张伟", user.get("nickname").getAsString());
    }
}

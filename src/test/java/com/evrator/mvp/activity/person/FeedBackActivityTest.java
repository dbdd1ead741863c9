package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The feedback screen against the backend stand-in: the typed text is sent with 确定 and the
 * screen closes once the stand-in has kept it.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    @Test
    public void typedFeedbackIsSentAndTheScreenCloses() {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) screen.edtContent.getLayout().getChildAt(0)).setText("直播回放偶尔没有声音");
        screen.findViewById(R.id.btn_title_right).performClick();
        ShadowLooper.idleMainLooper();
        CollegeTestServer.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("直播回放偶尔没有声音", stub.server.store.table("feedback").get(0).getAsJsonObject().get("content").getAsString());
    }
}

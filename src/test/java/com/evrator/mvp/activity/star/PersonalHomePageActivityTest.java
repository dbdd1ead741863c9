package com.evrator.mvp.activity.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.evrator.R;
import com.evrator.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import unnamed.SpUtil;

/**
 * An author's page shows the author and one tab per kind of work; the follow button follows.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageActivityTest {

    private StubServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("evrator.host", server.url());
        SpUtil.putString(context, "token", server.store.issueToken(server.store.find("users", "id", "2")));
    }

    @After
    public void stopServer() {
        System.clearProperty("evrator.host");
        server.stop();
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void authorsPageShowsTheAuthorAndFollows() {
        Intent intent = new Intent(context, PersonalHomePageActivity.class).putExtra("uid", "3");
        PersonalHomePageActivity activity = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        await(() -> activity.titles != null);
        assertEquals("王强", activity.txtNickName.getText().toString());
        assertTrue(activity.titles.contains("视频 1"));

        activity.findViewById(R.id.llayoutAttention).performClick();
        await(() -> "1".equals(activity.presenter.getHomePageBean().getIs_fans()));
        assertEquals(2, server.store.where("follows", "target", "3").size());
    }
}

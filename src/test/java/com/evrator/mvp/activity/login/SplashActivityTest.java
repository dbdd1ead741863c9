package com.evrator.mvp.activity.login;

import static com.evrator.college.CollegeTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evrator.college.CollegeTestServer;
import com.evrator.domain.SplashBean;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.person.PermissionActivity;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SpUtil;

/**
 * The app's start against the backend stand-in: the splash asks for the version check and routes
 * to the agreement on a first start, to the main screen once agreed (after the countdown of a
 * cached advert, which skip cuts short), with the update bean when a newer version is published.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer(null);
    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the splash and waits (up to 5 s) for the screen it routes to. */
    private Intent routed() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash routed nowhere", next);
        return next;
    }

    @Test
    public void firstStartGoesToTheAgreement() throws Exception {
        assertEquals(PermissionActivity.class.getName(), routed().getComponent().getClassName());
    }

    @Test
    public void agreedStartGoesToTheMainScreen() throws Exception {
        SpUtil.putInt(context, "user_areement", 2);
        Intent next = routed();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The installed version is the published one: no update bean is passed on.
        assertFalse(next.hasExtra("checkVersion"));
    }

    @Test
    public void cachedAdvertCountsDownAndSkipGoesOn() throws Exception {
        File image = File.createTempFile("splash_ad", ".jpeg");
        SpUtil.putInt(context, "user_areement", 2);
        SpUtil.putString(context, "splash_advert_url", "https://m.app.example/ad/1.jpeg");
        SpUtil.putString(context, "splash_advert_file_url", image.getPath());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> splash.advertTimeText.getText().toString().endsWith("跳过"));
        assertTrue(splash.advertTimeText.getText().toString().matches("[56] 跳过"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.advertTimeText.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerPublishedVersionIsPassedOnAsAnOptionalUpdate() throws Exception {
        stub.server.store.record("app").addProperty("version_code", "330");
        SpUtil.putInt(context, "user_areement", 2);
        Intent next = routed();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        SplashBean bean = (SplashBean) next.getSerializableExtra("checkVersion");
        assertEquals("1", bean.getIs_update());
        assertEquals("330", bean.getVersion_code());
    }
}

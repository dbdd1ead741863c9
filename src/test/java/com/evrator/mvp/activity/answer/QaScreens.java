package com.evrator.mvp.activity.answer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evrator.domain.User;
import com.evrator.stub.server.StubServer;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import unnamed.SpUtil;
import unnamed.UserSession;

/**
 * What the Q&A screen tests share: the backend stand-in, user 1 logged in with a complete profile
 * (an avatar and a nickname, which asking and commenting need), waiting for the stand-in's
 * answers, and laying a screen out at a phone's size.
 */
public final class QaScreens {

    private QaScreens() {
    }

    public static StubServer start() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty("evrator.host", server.url());
        JsonObject user = server.store.find("users", "id", "1");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "token", server.store.issueToken(user));
        User session = new User();
        session.setId("1");
        session.setNickname("张伟");
        session.setImage("avatar.png");
        UserSession.user = session;
        UserSession.instance = null;
        return server;
    }

    public static void stop(StubServer server) {
        UserSession.user = null;
        UserSession.instance = null;
        System.clearProperty("evrator.host");
        server.stop();
    }

    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    /** Lets requests that nothing on screen waits for come back. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    public static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}

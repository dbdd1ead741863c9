package com.evrator.college;

import android.content.Context;

import com.evrator.application.EvratorApplication;
import com.evrator.domain.User;
import com.evrator.stub.server.StubServer;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

import unnamed.SpUtil;
import unnamed.UserSession;

/**
 * The screens' and presenters' tests (a JUnit rule, started before each test and stopped after
 * it): the backend stand-in with the app pointed at it and a seed user logged in (user 1 unless
 * told), and a wait that runs the main looper until the stand-in's answer has been shown.
 */
public class CollegeTestServer extends ExternalResource {

    private final String userId;
    public StubServer server;

    public CollegeTestServer() {
        this("1");
    }

    /** Logs the seed's user in (3 is the lecturer 王强, 1 is not a lecturer; null: nobody, a guest). */
    public CollegeTestServer(String userId) {
        this.userId = userId;
    }

    @Override
    public void before() throws Exception {
        server = StubServer.start();
        System.setProperty("evrator.host", server.url());
        if (userId != null) {
            login(userId);
        }
    }


    public void login(String userId) {
        Context context = RuntimeEnvironment.getApplication();
        JsonObject user = server.store.find("users", "id", userId);
        SpUtil.putString(context, "token", server.store.issueToken(user));
    }

    /** The test's own purchase record: user 1 has bought the course. */
    public void buyCourse(String courseId) {
        JsonObject purchase = new JsonObject();
        purchase.addProperty("uid", "1");
        purchase.addProperty("course_id", courseId);
        server.store.table("course_purchases").add(purchase);
    }

    /**
     * User 1's profile as the app holds it once loaded, with the avatar and nickname that asking
     * and commenting need.
     */
    public static void loadProfile() {
        User session = new User();
        session.setId("1");
        session.setNickname("张伟");
        session.setImage("avatar.png");
        UserSession.user = session;
        UserSession.instance = null;
    }

    /**
     * Audio as on a device: a bound service is created and bound for real, each media file takes
     * 100 ms to prepare and lasts a minute, and the SDKs run as after the user agreed to the terms
     * (the player's notification needs them).
     */
    public void playMedia() {
        System.setProperty("robolectric.bindRealServices", "true");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 100));
        EvratorApplication.getInstance().initThirdPartySdks(false);
    }

    @Override
    public void after() {
        System.clearProperty("robolectric.bindRealServices");
        System.clearProperty("evrator.host");
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds, up to 5 s, and says whether it held; the
     * condition is not asked again once it has held.
     */
    public static boolean await(BooleanSupplier done) {
        boolean held = done.getAsBoolean();
        for (int i = 0; i < 500 && !held; i++) {
            ShadowLooper.idleMainLooper();
            sleep();
            held = done.getAsBoolean();
        }
        ShadowLooper.idleMainLooper();
        return held || done.getAsBoolean();
    }

    /** Runs the looper for a second, for an answer that changes nothing on screen. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}

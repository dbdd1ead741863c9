package com.evrator.college;

import android.content.Context;

import com.evrator.application.EvratorApplication;
import com.evrator.stub.server.StubServer;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

import unnamed.SpUtil;

/**
 * The college screens' tests: the backend stand-in with the app pointed at it and user 1 logged
 * in, and a wait that runs the main looper until the stand-in's answer has been shown.
 */
public class CollegeTestServer {

    public final StubServer server;

    public CollegeTestServer() throws Exception {
        server = StubServer.start();
        System.setProperty("evrator.host", server.url());
        Context context = RuntimeEnvironment.getApplication();
        JsonObject user = server.store.find("users", "id", "1");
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
     * Audio as on a device: a bound service is created and bound for real, each media file takes
     * 100 ms to prepare and lasts a minute, and the SDKs run as after the user agreed to the terms
     * (the player's notification needs them).
     */
    public void playMedia() {
        System.setProperty("robolectric.bindRealServices", "true");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 100));
        EvratorApplication.getInstance().initThirdPartySdks(false);
    }

    public void stop() {
        System.clearProperty("robolectric.bindRealServices");
        System.clearProperty("evrator.host");
        server.stop();
    }

    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }
}

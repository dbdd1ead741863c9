package com.evrator.mvp.activity.college;

import android.content.Context;

import com.evrator.stub.server.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import unnamed.SpUtil;

/**
 * The lecturer screens' tests: the backend stand-in with the app pointed at it, a user logged in
 * by their token, and waiting on the main looper for the stand-in's answers.
 */
public class LecturerTestSupport {

    public final StubServer server;
    public final Context context = RuntimeEnvironment.getApplication();

    public LecturerTestSupport() throws Exception {
        server = StubServer.start();
        System.setProperty("evrator.host", server.url());
    }

    /** Logs the seed's user in (3 is the lecturer 王强, 1 is not a lecturer). */
    public void login(String userId) {
        SpUtil.putString(context, "token", server.store.issueToken(server.store.find("users", "id", userId)));
    }

    public void stop() {
        System.clearProperty("evrator.host");
        server.stop();
    }

    /** Runs the main looper until the condition holds, up to 5 s. */
    public static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }
}

package com.evrator.payments;

import android.content.Context;

import com.evrator.stub.server.StubServer;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import unnamed.SpUtil;

/**
 * The payment screens' tests: the backend stand-in with the app pointed at it and user 1 logged
 * in, and a wait that runs the main looper until the stand-in's answer has been shown.
 */
public class PaymentTestServer {

    public final StubServer server;

    public PaymentTestServer() throws Exception {
        server = StubServer.start();
        System.setProperty("evrator.host", server.url());
        Context context = RuntimeEnvironment.getApplication();
        JsonObject user = server.store.find("users", "id", "1");
        SpUtil.putString(context, "token", server.store.issueToken(user));
    }

    public void stop() {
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

    /** Runs the looper for a second, for an answer that changes nothing on screen. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
    }
}

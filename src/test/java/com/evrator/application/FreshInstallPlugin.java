package com.evrator.application;

import java.lang.reflect.Field;

import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import unnamed.ClickUtils;
import unnamed.Uploader;
import unnamed.UserSession;

/**
 * Set-up before each test's application is made (Robolectric's lifecycle plugin, listed in
 * META-INF/services), so that the manifest's EvratorApplication starts as on a fresh install.
 * ButterKnife's click guard turns clicks off after each click and back on through a message on
 * the main looper; Robolectric drops that message when a test ends, which would leave clicks off
 * for the next test. The app's own ClickUtils keeps the last click's time
 * in a static field, which a click of the previous test would also carry over. Each test starts
 * with both guards open, and, as on a fresh install, with an empty local database (the Realm
 * stand-in keeps its objects process-wide), no user loaded from it, no uploader made for
 * another test's server, no share SDK holding another test's application, and no screen of
 * another test listening to the event bus.
 */
public class FreshInstallPlugin implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            if (Looper.getMainLooper() != null) { // else no click guard has been made yet
                Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
                enabled.setAccessible(true);
                enabled.setBoolean(null, true);
            }
            ClickUtils.lastClickTime = 0;
            Field store = io.realm.BaseRealm.class.getDeclaredField("store");
            store.setAccessible(true);
            ((java.util.Map<?, ?>) store.get(null)).clear();
            UserSession.instance = null;
            UserSession.user = null;
            Uploader.instance = null;
            Field share = com.umeng.socialize.UMShareAPI.class.getDeclaredField("instance");
            share.setAccessible(true);
            share.set(null, null);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

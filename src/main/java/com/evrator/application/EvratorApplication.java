package com.evrator.application;

import android.app.Application;
import android.content.Context;

import unnamed.ShareUtils;
import unnamed.SpUtil;

/**
 * The app's Application: keeps the instance that screens, adapters and helpers reach through the
 * static getters, and starts the third-party SDKs once the user has agreed to the terms
 * (PermissionActivity calls initThirdPartySdks when the user agrees).
 */
public class EvratorApplication extends Application {

    private static EvratorApplication instance;

    public boolean thirdPartySdksStarted;

    public static EvratorApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A user who agreed to the terms at an earlier launch (PermissionActivity stores 2) gets the
        // SDKs at once.
        if (SpUtil.getInt(this, "user_areement", 0) == 2) {
            initThirdPartySdks(true);
        }
    }

    /**
     * Starts the SDKs that need the user's consent first.
     *
     * @param fromLaunch true when called at process start, false right after the user agreed
     */
    public void initThirdPartySdks(boolean fromLaunch) {
        thirdPartySdksStarted = true;
        ShareUtils.initSharePlatforms(this);
    }
}

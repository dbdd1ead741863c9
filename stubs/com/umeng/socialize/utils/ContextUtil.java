// Stand-in for Umeng share's ContextUtil: the app context that UMShareAPI.get was given.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {

    private static Context context;

    public static void setContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static String getPackageName() {
        return context.getPackageName();
    }
}

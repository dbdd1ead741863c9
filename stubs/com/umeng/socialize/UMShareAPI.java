// Stand-in for Umeng share's UMShareAPI. No platform client (WeChat, QQ) can be reached here, so
// every platform reads as not installed, and shares and user-info requests end in the listener's
// onError, which runs the app's own error path.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

public class UMShareAPI {

    private static UMShareAPI instance;

    public UMShareConfig config = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            ContextUtil.setContext(context);
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, 2, unavailable(platform));
    }

    /**
     * No platform screen is ever opened, so no result is pending.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    void share(SHARE_MEDIA platform, UMShareListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, unavailable(platform));
        }
    }

    static Throwable unavailable(SHARE_MEDIA platform) {
        return new IllegalStateException(PlatformConfig.isConfigured(platform)
                ? platform + " is not installed" : platform + " is not configured");
    }
}

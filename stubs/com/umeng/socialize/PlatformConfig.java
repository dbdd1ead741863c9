// Stand-in for Umeng share's PlatformConfig: the app keys registered per platform. A platform with
// no key registered is reported as not configured by UMShareAPI.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {

    static final Map<SHARE_MEDIA, String> appIds = new EnumMap<>(SHARE_MEDIA.class);
    static String weiboKey;
    static String fileProvider;

    public static void setWeixin(String appId, String appSecret) {
        appIds.put(SHARE_MEDIA.WEIXIN, appId);
        appIds.put(SHARE_MEDIA.WEIXIN_CIRCLE, appId);
    }

    public static void setQQZone(String appId, String appKey) {
        appIds.put(SHARE_MEDIA.QQ, appId);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        weiboKey = appKey;
    }

    public static void setWXFileProvider(String authority) {
        fileProvider = authority;
    }

    public static void setQQFileProvider(String authority) {
        fileProvider = authority;
    }

    static boolean isConfigured(SHARE_MEDIA platform) {
        return appIds.containsKey(platform);
    }
}

/*
 * Static helpers over the social share SDK. They register platform credentials, check whether a
 * platform's app is installed, fetch a user's platform profile and forward Activity results. They
 * also send web pages, images, text and mini-program cards, or open a share board. Each sender
 * except shareText first checks WRITE_EXTERNAL_STORAGE through PermissionUtils. If the permission
 * is missing, a request starts whose onGranted builds and sends the same content the else branch
 * sends, whose onDenied may offer a settings dialog, and whose rationale hook shows a dialog. The
 * senders, isPlatformInstalled and fetchUserInfo cast the Context to Activity, so they need an
 * Activity. Shares report back only through the listener passed in.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.tencent.tauth.Tencent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.List;

public class ShareUtils {

    public static final String inviteText = "Hi朋友，送你一张50元柴油代金券！";

    public static final String downloadText = "下载油加加APP手机客户端，享受更优的油品、更快的配送、更低的价格！ ";

    /**
     * 判断平台客户端是否已安装
     */
    public static boolean isPlatformInstalled(Context context, SHARE_MEDIA shareMedia) {
        // context is cast to Activity, so an Application or Service context throws
        // ClassCastException here.
        return UMShareAPI.get(context).isInstall((Activity) context,shareMedia);
    }

    /**
     * 获取第三方平台用户信息
     */
    public static void fetchUserInfo(Context context, SHARE_MEDIA share_media, UMAuthListener umAuthListener) {
        // A fresh config is made on every call, and only the auth flag is set on it.
        UMShareConfig config = new UMShareConfig();
        // Set before the request so getPlatformInfo asks for authorization first; profile data and
        // errors reach umAuthListener asynchronously.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI shareAPI = UMShareAPI.get(context);
        shareAPI.setShareConfig(config);
        shareAPI.getPlatformInfo((Activity) context, share_media, umAuthListener);
    }

    /**
     * 回调结果
     */
    public static void handleActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        // Call from the hosting Activity's onActivityResult with its arguments unchanged, so the
        // SDK can complete flows that came back through an Activity result.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化分享中的平台id及密码
     */
    public static void initSharePlatforms(Context context) {
        // Registers each platform's credentials and file-provider authority with PlatformConfig;
        // run this before sharing to those platforms.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // Authority of the FileProvider used when files are handed to this platform's app; it has
        // to name a provider the app declares.
        PlatformConfig.setWXFileProvider("com.evrator.fileprovider");

        PlatformConfig.setSinaWeibo("YOUR_SINA_WEIBO_APP_KEY", "YOUR_SINA_WEIBO_APP_SECRET", "http://www.baidu.com");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.evrator.fileprovider");
        // Set to true unconditionally, before the SDK instance below is requested.
        Tencent.setIsPermissionGranted(true);

        // Called only for its side effect; the returned instance is discarded.
        UMShareAPI.get(context);
    }

    /**
     * 分享网页，缩略图为资源图片
     */
    public static void shareWebPageWithResThumb(final Context context, int imgRes,
                                                SHARE_MEDIA shareMedia, String title,
                                                String des, String webpageUrl, UMShareListener listener) {
        // When storage access is missing, the share is built in onGranted after the user answers
        // the system prompt. On denial nothing is sent and listener is never called.
        if (!PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.requestPermissions(context)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode, @NonNull List<String> grantedPermissions) {
                            // imgRes is a drawable resource id, used as the web page thumbnail.
                            UMImage image = new UMImage(context, imgRes);
                            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                            // The platform and listener are fixed on the action first, the media
                            // is attached next, and share() comes last.
                            ShareAction shareAction = new ShareAction((Activity)context)
                                    .setPlatform(shareMedia).setCallback(listener);

                            UMWeb umWeb = new UMWeb(webpageUrl);
                            umWeb.setTitle(title);//网页title
                            umWeb.setThumb(image);//缩略图
                            umWeb.setDescription(des);//网页描述
                            // share() sends straight to shareMedia without showing a board;
                            // progress and the result arrive through listener.
                            shareAction.withMedia(umWeb).share();
                        }

                        @Override
                        public void onDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                            // Points the user to system settings only when
                            // shouldShowSettingsPrompt approves for the denied list; otherwise the
                            // denial ends silently.
                            if (PermissionUtils.shouldShowSettingsPrompt(context, deniedPermissions)) {
                                PermissionDialog.showSettingsDialog(context, "在设置-应用-电子星球-权限中开启存储空间权限，以正常使用电子星球功能。");
                            }
                        }
                    })
                    .rationale(new PermissionRationaleListener() {
                        @Override
                        public void onShowRationale(int requestCode, PermissionRequest request) {
                            // Runs before the system prompt and hands the pending request to the
                            // dialog together with the rationale message.
                            PermissionDialog.showRationaleDialog(context, request, "电子星球需要使用存储空间权限，您是否允许？");
                        }
                    }).start();
        } else {
            // Permission already held, so the same web share is built and sent at once; keep this
            // branch and onGranted in step when either changes.
            UMImage image = new UMImage(context, imgRes);
            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            ShareAction shareAction = new ShareAction((Activity) context)
                    .setPlatform(shareMedia).setCallback(listener);
            UMWeb umWeb = new UMWeb(webpageUrl);
            umWeb.setTitle(title);//网页title
            umWeb.setThumb(image);//缩略图
            umWeb.setDescription(des);//网页描述
            shareAction.withMedia(umWeb).share();
        }
    }

    /**
     * 直接分享图片
     */
    public static void shareImage(final Context context, SHARE_MEDIA shareMedia, Bitmap bitmap, UMShareListener listener) {
        // Same storage gate as the web share: without access, the image share waits for onGranted.
        if (!PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.requestPermissions(context)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode, @NonNull List<String> grantedPermissions) {
                            UMImage umImage = new UMImage(context, bitmap);
                            // The bitmap is wrapped twice, so the full image also serves as its
                            // own thumbnail.
                            umImage.setThumb(new UMImage(context, bitmap));
                            umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                            // Sends only the image, with no text or link, directly to shareMedia.
                            new ShareAction((Activity) context)
                                    .setPlatform(shareMedia)
                                    .setCallback(listener).withMedia(umImage).share();
                        }

                        @Override
                        public void onDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                            if (PermissionUtils.shouldShowSettingsPrompt(context, deniedPermissions)) {
                                PermissionDialog.showSettingsDialog(context, "在设置-应用-电子星球-权限中开启存储空间权限，以正常使用电子星球功能。");
                            }
                        }
                    })
                    .rationale(new PermissionRationaleListener() {
                        @Override
                        public void onShowRationale(int requestCode, PermissionRequest request) {
                            PermissionDialog.showRationaleDialog(context, request, "电子星球需要使用存储空间权限，您是否允许？");
                        }
                    }).start();
        } else {
            // Granted already: the identical image share is sent synchronously.
            UMImage umImage = new UMImage(context, bitmap);
            umImage.setThumb(new UMImage(context, bitmap));
            umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            new ShareAction((Activity) context)
                    .setPlatform(shareMedia)
                    .setCallback(listener).withMedia(umImage).share();
        }
    }

    /**
     * Same flow as shareImage, but the String argument named bitmap goes to UMImage's String
     * constructor, as thumbURL and imagePath do in the other methods.
     */
    public static void shareImagePath(final Context context, SHARE_MEDIA shareMedia, String bitmap, UMShareListener listener) {
        if (!PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.requestPermissions(context)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode, @NonNull List<String> grantedPermissions) {
                            // Both image and thumbnail are built from the same string.
                            UMImage umImage = new UMImage(context, bitmap);
                            umImage.setThumb(new UMImage(context, bitmap));
                            umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                            new ShareAction((Activity) context)
                                    .setPlatform(shareMedia)
                                    .setCallback(listener).withMedia(umImage).share();
                        }

                        @Override
                        public void onDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                            if (PermissionUtils.shouldShowSettingsPrompt(context, deniedPermissions)) {
                                PermissionDialog.showSettingsDialog(context, "在设置-应用-电子星球-权限中开启存储空间权限，以正常使用电子星球功能。");
                            }
                        }
                    })
                    .rationale(new PermissionRationaleListener() {
                        @Override
                        public void onShowRationale(int requestCode, PermissionRequest request) {
                            PermissionDialog.showRationaleDialog(context, request, "电子星球需要使用存储空间权限，您是否允许？");
                        }
                    }).start();
        } else {
            // Permission held: the identical string-based image share is sent immediately.
            UMImage umImage = new UMImage(context, bitmap);
            umImage.setThumb(new UMImage(context, bitmap));
            umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            new ShareAction((Activity) context)
                    .setPlatform(shareMedia)
                    .setCallback(listener).withMedia(umImage).share();
        }
    }

    /**
     * 分享文字
     *
     * @param context ： 上下文
     */
    public static void shareText(Context context, String shareText, UMShareListener listener, SHARE_MEDIA shareMedia) {
        // No storage check and no media here; context must still be an Activity because of the
        // cast.
        new ShareAction((Activity) context)
                .setPlatform(shareMedia)
                .setCallback(listener).withText(shareText).share();
    }

    /**
     * Mirrors shareWebPageWithResThumb, except that the thumbnail comes from the thumbURL string
     * rather than a resource id.
     */
    public static void shareWebPageWithThumbPath(final Context context, String thumbURL,
                                                 SHARE_MEDIA shareMedia, String title,
                                                 String des, String webpageUrl, UMShareListener listener) {
        if (!PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.requestPermissions(context)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode, @NonNull List<String> grantedPermissions) {
                            // The thumbnail is built from thumbURL inside the callback, so it is
                            // read only after access is granted.
                            UMImage image = new UMImage(context, thumbURL);
                            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                            ShareAction shareAction = new ShareAction((Activity) context)
                                    .setPlatform(shareMedia).setCallback(listener);

                            UMWeb umWeb = new UMWeb(webpageUrl);
                            umWeb.setTitle(title);//网页title
                            umWeb.setThumb(image);//缩略图
                            umWeb.setDescription(des);//网页描述
                            shareAction.withMedia(umWeb).share();
                        }

                        @Override
                        public void onDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                            if (PermissionUtils.shouldShowSettingsPrompt(context, deniedPermissions)) {
                                PermissionDialog.showSettingsDialog(context, "在设置-应用-电子星球-权限中开启存储空间权限，以正常使用电子星球功能。");
                            }
                        }
                    })
                    .rationale(new PermissionRationaleListener() {
                        @Override
                        public void onShowRationale(int requestCode, PermissionRequest request) {
                            PermissionDialog.showRationaleDialog(context, request, "电子星球需要使用存储空间权限，您是否允许？");
                        }
                    }).start();
        } else {
            // Permission held: the same web share with the string thumbnail is sent at once.
            UMImage image = new UMImage(context, thumbURL);
            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            ShareAction shareAction = new ShareAction((Activity) context)
                    .setPlatform(shareMedia).setCallback(listener);

            UMWeb umWeb = new UMWeb(webpageUrl);
            umWeb.setTitle(title);//网页title
            umWeb.setThumb(image);//缩略图
            umWeb.setDescription(des);//网页描述
            shareAction.withMedia(umWeb).share();
        }
    }

    /**
     * Opens a share board instead of sending to one platform. shareMedia, the varargs list, gives
     * the entries shown, and the user's pick decides the target.
     */
    public static void shareToPlatforms(final Context context, final String text, final String title, final String imagePath,
                                        final UMShareListener listener, final SHARE_MEDIA... shareMedia) {
        if (!PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.requestPermissions(context)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode, @NonNull List<String> grantedPermissions) {
                            // In this branch the image and its thumbnail are both made from
                            // imagePath.
                            UMImage umImage = new UMImage(context, imagePath);
                            umImage.setThumb(new UMImage(context, imagePath));
                            umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                            // open() shows the board; text, subject and image go with whichever
                            // platform is chosen, and listener reports that share.
                            new ShareAction((Activity) context)
                                    .withText(text)
                                    .withSubject(title)
                                    .setDisplayList(shareMedia)
                                    .withMedia(umImage)
                                    .setCallback(listener).open();
                        }

                        @Override
                        public void onDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                            if (PermissionUtils.shouldShowSettingsPrompt(context, deniedPermissions)) {
                                PermissionDialog.showSettingsDialog(context, "在设置-应用-电子星球-权限中开启存储空间权限，以正常使用电子星球功能。");
                            }
                        }
                    })
                    .rationale(new PermissionRationaleListener() {
                        @Override
                        public void onShowRationale(int requestCode, PermissionRequest request) {
                            PermissionDialog.showRationaleDialog(context, request, "电子星球需要使用存储空间权限，您是否允许？");
                        }
                    }).start();
        } else {
            // Permission already held: the board opens right away with the image from imagePath.
            UMImage umImage = new UMImage(context, imagePath);
            umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            new ShareAction((Activity) context)
                    .withText(text)
                    .withSubject(title)
                    .setDisplayList(shareMedia)
                    .withMedia(umImage)
                    .setCallback(listener).open();
        }
    }

    /**
     * The board shows only the WEIXIN, WEIXIN_CIRCLE and QQ entries plus one custom button built
     * from the four button arguments. No media is attached, so clicks go to listener and the
     * caller decides what to send.
     */
    public static void openShareBoard(Context context, String buttonTitle, String buttonName,
                                      String buttonIcon, String buttonUrl, ShareBoardlistener listener) {
        if (!PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.requestPermissions(context)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode, @NonNull List<String> grantedPermissions) {
                            // Built inside onGranted, so the board appears only after storage
                            // access is granted.
                            new ShareAction((Activity) context).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                                    .addButton(buttonTitle, buttonName, buttonIcon, buttonUrl)
                                    .setShareboardclickCallback(listener)
                                    .open();
                        }

                        @Override
                        public void onDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                            if (PermissionUtils.shouldShowSettingsPrompt(context, deniedPermissions)) {
                                PermissionDialog.showSettingsDialog(context, "在设置-应用-电子星球-权限中开启存储空间权限，以正常使用电子星球功能。");
                            }
                        }
                    })
                    .rationale(new PermissionRationaleListener() {
                        @Override
                        public void onShowRationale(int requestCode, PermissionRequest request) {
                            PermissionDialog.showRationaleDialog(context, request, "电子星球需要使用存储空间权限，您是否允许？");
                        }
                    }).start();
        } else {
            // Permission held: the same fixed board opens immediately.
            new ShareAction((Activity) context).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                    .addButton(buttonTitle, buttonName, buttonIcon, buttonUrl)
                    .setShareboardclickCallback(listener)
                    .open();
        }
    }

    /**
     * Sends a mini program card to one platform after the same storage-permission gate. On denial
     * nothing is sent and the listener is not called. shareUrl is the web page that a client too old
     * for mini programs opens instead; thumbUrl is the card's picture.
     */
    public static void shareMiniProgram(final Context context, SHARE_MEDIA platform, String userName, String shareUrl,
                                        String path, String thumbUrl, String title, String description,
                                        UMShareListener listener) {
        // Without storage access, the card is built only in onGranted, once the prompt is
        // answered.
        if (!PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.requestPermissions(context)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode, @NonNull List<String> grantedPermissions) {
                            // All card fields are set before ShareAction is created, so the action
                            // receives a complete UMMin.
                            UMMin umWeb = new UMMin(shareUrl);
                            UMImage image = new UMImage(context, thumbUrl);
                            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                            umWeb.setThumb(image);// 小程序消息封面图片
                            umWeb.setTitle(title); // 小程序消息title
                            umWeb.setDescription(description);// 小程序消息描述
                            umWeb.setPath(path); //小程序页面路径
                            umWeb.setUserName(userName); // 小程序原始id
                            // Unlike the web-page senders, media is attached before the platform;
                            // share() then sends straight to platform without a board.
                            new ShareAction((Activity) context)
                                    .withMedia(umWeb)
                                    .setPlatform(platform)
                                    .setCallback(listener)
                                    .share();
                        }

                        @Override
                        public void onDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                            if (PermissionUtils.shouldShowSettingsPrompt(context, deniedPermissions)) {
                                PermissionDialog.showSettingsDialog(context, "在设置-应用-电子星球-权限中开启存储空间权限，以正常使用电子星球功能。");
                            }
                        }
                    })
                    .rationale(new PermissionRationaleListener() {
                        @Override
                        public void onShowRationale(int requestCode, PermissionRequest request) {
                            PermissionDialog.showRationaleDialog(context, request, "电子星球需要使用存储空间权限，您是否允许？");
                        }
                    }).start();
        } else {
            // Permission held: the identical card is built and sent at once; keep it in step with
            // onGranted.
            UMMin umWeb = new UMMin(shareUrl);
            UMImage image = new UMImage(context, thumbUrl);
            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            umWeb.setThumb(image);// 小程序消息封面图片
            umWeb.setTitle(title); // 小程序消息title
            umWeb.setDescription(description);// 小程序消息描述
            umWeb.setPath(path); //小程序页面路径
            umWeb.setUserName(userName); // 小程序原始id
            new ShareAction((Activity) context)
                    .withMedia(umWeb)
                    .setPlatform(platform)
                    .setCallback(listener)
                    .share();
        }
    }
}

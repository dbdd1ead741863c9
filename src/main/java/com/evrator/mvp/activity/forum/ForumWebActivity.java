/*
 * Hosts a forum page in a WebView and routes between native UI and page script for viewing topics,
 * writing or editing topics and drafts, and replying. inItView picks a page URL and title setup
 * from the "type" extra, configures the WebView and loads the page; native actions are sent to the
 * page as javascript: URLs, while the page calls back through the JavaScript interface object.
 * forumType, set once per setup, is shared by the right-button, back-key and finish handlers, so
 * editor types ask before leaving. Links tapped in the page never navigate this WebView; they open
 * in new activities. Video full screen and image picking for file inputs are handled through the
 * chrome client.
 */
package com.evrator.mvp.activity.forum;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.dialog.ShareDialog;
import com.evrator.domain.ForumShareBean;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiEndpoint;
import unnamed.AppManager;
import unnamed.ClickUtils;
import unnamed.CompressEngine;
import unnamed.EventMessage;
import unnamed.ForumWebJsBridge;
import unnamed.GlideImageEngine;
import unnamed.KeyboardUtils;
import unnamed.LoadingDialog;
import unnamed.Logger;
import androidx.annotation.NonNull;
import unnamed.PermissionCallback;
import unnamed.PermissionDialog;
import unnamed.PermissionRationaleListener;
import unnamed.PermissionRequest;
import unnamed.PermissionUtils;
import unnamed.ShareUtils;
import unnamed.TimeUtil;
import unnamed.ToastUtils;

/**
 * Views are injected by ButterKnife in onCreate, and every listener below assumes that binding has
 * run.
 */
public class ForumWebActivity extends BaseTitleActivity {


    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.llayoutForumTools)
    public LinearLayout llayoutForumTools;
    @BindView(R.id.igvB)
    public ImageView igvB;
    @BindView(R.id.igvH)
    public ImageView igvH;
    //图片
    @BindView(R.id.igvPic)
    public ImageView igvPic;

    /**
     * Non-null only while a page video is in full screen; customView doubles as the "in full
     * screen" flag read by enterFullScreen, exitFullScreen and onKeyDown.
     */
    public FrameLayout customViewContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public View customView;
    public static final FrameLayout.LayoutParams FULL_SCREEN_LAYOUT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    public String url;//当前加载的网页地址
    /**
     * Only 1, 2 and 4 are treated as editor modes (publish button, save via script, exit
     * confirmation); 0 and 5 finish without asking.
     */
    public int forumType = 0; // 0 主题帖  1发表主题，  2编辑草稿 ， 4 编辑草稿 ，5跳转回复页面

    /**
     * Pending answer to the page's file input; it must be answered once, with URIs or null, or the
     * WebView will not open another chooser.
     */
    public ValueCallback<Uri[]> filePathCallback;
    //选中的图片
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    //分享部分
    public ShareDialog shareDialog;
    /**
     * Shown while a page loads and dismissed when it finishes; recreated on each inItView call.
     */
    public LoadingDialog pageLoadingDialog;
    /**
     * Created lazily by showSaveDialog and cannot be cancelled by touch or back, so it stays up
     * until dismissSaveDialog runs.
     */
    public LoadingDialog saveDialog;
    public CommenDialog exitDialog;
    /**
     * Passed to every share call; each outcome callback ignores its result.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Event code 1113 reruns the whole setup, rebuilding the URL from the current intent
        // extras and reloading the page.
        if (message.getCode() == 1113) {
            inItView(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forum_web;
    }

    @Override
    public void initData() {

    }

    public String getTopicId() {
        return (getIntent().getStringExtra("id"));
    }

    /**
     * Returns an extra query parameter ready to append, or an empty string when the "fid" extra is
     * null or empty; fid "7" gives "&fid=7".
     */
    public String getFidParam() {
        String fid = "";
        if (TextUtils.isEmpty(getIntent().getStringExtra("fid"))) {
            fid = "";
        } else {
            fid = ("&fid=" + getIntent().getStringExtra("fid"));
        }
        return fid;
    }

    public String getPostId() {
        return (getIntent().getStringExtra("pid"));
    }

    /**
     * Sets up per-type URL and title first, then WebView settings, bridge and clients, and loads
     * the URL last so the clients and JavaScript object are in place before the page runs.
     */
    @Override
    public void inItView(View view) {
        pageLoadingDialog = new LoadingDialog(this);
        pageLoadingDialog.setCanceledOnTouchOutside(false);
        forumType = getIntent().getIntExtra("type", 0);
        String forumWebBaseUrl = ApiEndpoint.ForumWebUrl.getFullUrl();
        // Types 1, 2 and 4 show a purple "发表" button that onRightClick turns into a save; types 0
        // and 5 show the right button without setting its text here.
        switch (forumType) {
            case 0:
                // For topic id "42" this loads base + "native/bbs/42.html?" followed by the common
                // URL parameters.
                url = forumWebBaseUrl + "native/bbs/" + (getTopicId() + ".html?" + TimeUtil.getUrlParams(ForumWebActivity.this));
                setTitleText("主题帖");
                showRightButton();
                break;
            case 1:
                // The fid parameter, when present, already starts with "&", so it follows the
                // common parameters directly.
                url = forumWebBaseUrl + "native/bbs/editor" + ("?" + TimeUtil.getUrlParams(ForumWebActivity.this)) + getFidParam();
                setTitleText("发表主题");
                setRightText("发表");
                TextView tv = findViewById(R.id.btn_title_right);
                tv.setTextColor(getResources().getColor(R.color.color_purple));
                showRightButton();
                break;
            case 2:
                url = forumWebBaseUrl + "native/bbs/editor-" + (getTopicId() + "?" + TimeUtil.getUrlParams(ForumWebActivity.this));
                setTitleText("发表主题");
                setRightText("发表");
                TextView tv2 = findViewById(R.id.btn_title_right);
                tv2.setTextColor(getResources().getColor(R.color.color_purple));
                showRightButton();
                break;
            case 4:
                url = forumWebBaseUrl + "native/bbs/draft-" + (getTopicId() + "?" + TimeUtil.getUrlParams(ForumWebActivity.this));
                setTitleText("发表主题");
                setRightText("发表");
                TextView tv4 = findViewById(R.id.btn_title_right);
                tv4.setTextColor(getResources().getColor(R.color.color_purple));
                showRightButton();
                break;
            case 5:
                // The reply page takes the topic and post ids as tid and pid query parameters from
                // the "id" and "pid" extras.
                url = forumWebBaseUrl + "native/bbs/reply?" + TimeUtil.getUrlParams(ForumWebActivity.this) + "&tid=" + getTopicId() + "&pid=" + getPostId();
                setTitleText("详情");
                TextView tv5 = findViewById(R.id.btn_title_right);
                tv5.setTextColor(getResources().getColor(R.color.color_purple));
                showRightButton();
                break;
        }

        WebSettings webSettings = webView.getSettings();
// 设置HTML界面为UTF-8格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);// 是否允许与JavaScript脚本语言交互
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 该变量设置JavaScript是否可以打开Windows
        webSettings.setSupportZoom(false);// 是否支持缩放
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);// 缓存文件最大值
        String appCachePath = this.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCachePath);// 设置Application Caches缓存目录
        webSettings.setAllowFileAccess(true);// 可以读取文件内容
        webSettings.setAppCacheEnabled(true);// 开启Application Caches缓存功能
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置使用缓存的模式
        webSettings.setDomStorageEnabled(true); // 设置是否开启本地DOM存储
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//设置适应屏幕
        // The page reaches the bridge as window.forumJavaObject; the bridge gets forumType and
        // this activity so it can act on the current mode.
        webView.addJavascriptInterface(new ForumWebJsBridge(forumType, this), "forumJavaObject");
        webView.setWebChromeClient(new ForumWebChromeClient());
        webView.setWebViewClient(new ForumWebViewClient());
        // 设置运行混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load some HTTP sub-resources instead of blocking all mixed
            // content.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 支持第三方cookie
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
            // Third-party cookies must be allowed per WebView on Lollipop and later, where they
            // are off by default.
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        webView.loadUrl(url);
    }


    //点击分享
    public void showShareDialog(ForumShareBean shareBean) {
        // The dialog is built once and reused; the click listeners below are set again on every
        // call so they use the latest shareBean.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(ForumWebActivity.this);
            shareDialog.hideDownLoadView();
        }
        shareDialog.setWeixinClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                // Each platform button dismisses the dialog first, then shares the bean's URL with
                // its title, username and avatar thumbnail, or shows a toast when the app is not
                // installed.
                if (ShareUtils.isPlatformInstalled(ForumWebActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ShareUtils.shareWebPageWithThumbPath(ForumWebActivity.this, shareBean.getAvatar(), SHARE_MEDIA.WEIXIN, shareBean.getTitle(), shareBean.getUsername(), shareBean.getUrl(), shareListener);
                } else {
                    ToastUtils.show("未找到微信");
                }
            }
        });
        shareDialog.setCirleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                if (ShareUtils.isPlatformInstalled(ForumWebActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ShareUtils.shareWebPageWithThumbPath(ForumWebActivity.this, shareBean.getAvatar(), SHARE_MEDIA.WEIXIN_CIRCLE, shareBean.getTitle(), shareBean.getUsername(), shareBean.getUrl(), shareListener);
                } else {
                    ToastUtils.show("未找到微信");
                }
            }
        });
        shareDialog.setQQClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                if (ShareUtils.isPlatformInstalled(ForumWebActivity.this, SHARE_MEDIA.QQ)) {
                    ShareUtils.shareWebPageWithThumbPath(ForumWebActivity.this, shareBean.getAvatar(), SHARE_MEDIA.QQ, shareBean.getTitle(), shareBean.getUsername(), shareBean.getUrl(), shareListener);
                } else {
                    ToastUtils.show("未找到QQ");
                }
            }
        });
        shareDialog.setCancleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }
        });

        // Guarded so a second call while the dialog is open does not show it again.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }

    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // In editor types, asks the page to hand its topic to native code and blocks the screen
        // with the save dialog; other types just take the base behaviour.
        switch (forumType) {
            case 1:
                //发表主题
                if (ClickUtils.canClick()) {
                    webView.loadUrl("javascript:saveTopicToNative()");
                    showSaveDialog();
                }
                break;
            case 2:
                if (ClickUtils.canClick()) {
                    webView.loadUrl("javascript:saveTopicToNative()");
                    showSaveDialog();
                }
                break;
            case 4:
                if (ClickUtils.canClick()) {
                    webView.loadUrl("javascript:saveTopicToNative()");
                    showSaveDialog();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.igvB, R.id.igvH, R.id.igvPic})
    public void onViewClick(View view) {
        // Each tool button only acts when ClickUtils.canClick() allows, then tells the editor
        // which button was hit: 2 bold, 1 heading, 3 picture.
        switch (view.getId()) {
            case R.id.igvB://加粗

                if (ClickUtils.canClick()) {
                    // The tag tracks the icon state; a null or unknown tag falls into the else
                    // branch, so the first tap on an untagged button sets "1" and the plain icon.
                    if (TextUtils.equals((String) igvB.getTag(), "1")) {  //说明现在没加粗，点击后加粗
                        igvB.setTag("2");
                        igvB.setImageResource(R.mipmap.icon_forum_comment_b_purple);
                    } else {
                        igvB.setTag("1");
                        igvB.setImageResource(R.mipmap.icon_forum_comment_b);
                    }
                    webView.loadUrl("javascript:clickEditorBtnToNative(2)");
                }
                break;
            case R.id.igvH:  //标题

                if (ClickUtils.canClick()) {
                    // Same toggle as bold, but here tag "2" shows the black icon and "1" the
                    // purple one.
                    if (TextUtils.equals((String) igvH.getTag(), "1")) {
                        igvH.setTag("2");
                        igvH.setImageResource(R.mipmap.icon_forum_commenh_black);
                    } else {
                        igvH.setTag("1");
                        igvH.setImageResource(R.mipmap.icon_forum_commenh_purple);
                    }
                    webView.loadUrl("javascript:clickEditorBtnToNative(1)");
                }

                break;
            case R.id.igvPic:  //图片
                if (ClickUtils.canClick()) {
                    webView.loadUrl("javascript:clickEditorBtnToNative(3)");
                }
                break;
        }
    }

    /**
     * Supplies file choosing and video full screen to the page; title and progress callbacks only
     * defer to the base class.
     */
    public class ForumWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        // For Lollipop 5.0+

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The callback is stored before any permission prompt because the answer arrives later
            // from the picker or from cancelFileChooser.
            ForumWebActivity.this.filePathCallback = filePathCallback;

            //权限申请
            if (!PermissionUtils.hasPermission(ForumWebActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                // Storage and camera are requested together; denial answers the page with null
                // right away, and a permanently denied permission also points the user to system
                // settings.
                PermissionUtils.with(ForumWebActivity.this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .callback(new PermissionCallback() {
                            @Override
                            public void onDenied(int requestCode, @NonNull List<String> deniedPermissions) {

                                cancelFileChooser();
                                if (PermissionUtils.hasAlwaysDeniedPermission(ForumWebActivity.this, deniedPermissions)) {
                                    PermissionDialog.showSettingDialog(ForumWebActivity.this, "在设置-应用-示例应用-权限中开启存储空间权限和拍照权限，以正常使用示例应用功能。");
                                }

                            }

                            @Override
                            public void onGranted(int requestCode, @NonNull List<String> grantPermissions) {
                                openImagePicker();
                            }
                        })
                        .rationale(new PermissionRationaleListener() {
                            @Override
                            public void showRationale(int requestCode, PermissionRequest permissionRequest) {
                                PermissionDialog.showRationaleDialog(ForumWebActivity.this, permissionRequest, "示例应用需要使用存储空间权限和拍照权限，您是否允许？");
                            }
                        }).start();

            } else {
                // With both permissions already held the picker opens at once.
                openImagePicker();

            }


            // Returning true tells the WebView this activity owns the callback and will answer it.
            return true;
        }

        @Override
        public void onHideCustomView() {
            // Called by the WebView when the page leaves full screen; exitFullScreen is a no-op if
            // the back key already left it.
            exitFullScreen();
        }

        @Override
        public View getVideoLoadingProgressView() {
            // An empty full-size frame replaces the default loading indicator while a video is
            // being prepared.
            FrameLayout frameLayout = new FrameLayout(ForumWebActivity.this);
            frameLayout
                    .setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            enterFullScreen(view, callback);
        }
    }


    /**
     * Answering null ends the pending chooser as cancelled; clearing the field stops a later
     * result or cancel from answering it twice.
     */
    public void cancelFileChooser() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    public class ForumWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Skipped once the activity is finishing, since showing or dismissing a dialog on a
            // window that is going away can fail.
            if (isFinishing()) {
                return;
            }
            if (pageLoadingDialog.isShowing()) {
                pageLoadingDialog.dismiss();
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            // The load is cancelled on any certificate error instead of proceeding.
            sslErrorHandler.cancel();
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            if (isFinishing()) {
                return;
            }
            Logger.i("WebViewCommen_page_start", url);
            // The check avoids stacking show calls when several pages start before one finishes.
            if (!pageLoadingDialog.isShowing()) {
                pageLoadingDialog.show();
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Logger.d("shouldOverrideUrlLoading", url );
            if (!isFinishing() && (url.startsWith("http://") || url.startsWith("https://"))) {
                // A forum topic link with at least one character between the 29-character prefix
                // and ".html" opens a new viewer of type 0; for prefix + "123.html" the topic id
                // is "123".
                if (url.startsWith("https://www.talk.example/bbs/") && url.indexOf(".html") > 29) {
                    //主题帖内容，29 为链接前缀的长度
                    String topicId = url.substring(29, url.indexOf(".html"));
                    Intent intent = new Intent(ForumWebActivity.this, ForumWebActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("id", topicId);
                    startActivity(intent);
                } else {
                    // PDF and Word links are wrapped in a viewer URL, with type=1 for PDF and
                    // type=2 for doc/docx; Uri.encode percent-encodes the link so it survives as
                    // one query value.
                    if (url.endsWith(".pdf")) {
                        String pdfUrl = "https://m.docs-host.example/live/pdfword?url=" + Uri.encode(url) + "&type=1";
                        //如果是pdf。就跳转webViewCommen
                        Intent webIntent = new Intent(ForumWebActivity.this, WebViewCommenActivity.class);
                        webIntent.putExtra("url", "" + pdfUrl);
                        startActivity(webIntent);
                    } else if (url.endsWith(".doc") || url.endsWith(".docx")) {
                        String docUrl = "https://m.docs-host.example/live/pdfword?url=" + Uri.encode(url) + "&type=2";
                        //如果是doc。就跳转webViewCommen
                        Intent webIntent = new Intent(ForumWebActivity.this, WebViewCommenActivity.class);
                        webIntent.putExtra("url", "" + docUrl);
                        startActivity(webIntent);
                    } else {
                        //如果是普通链接，也跳转webViewCommen
                        Intent webIntent = new Intent(ForumWebActivity.this, WebViewCommenActivity.class);
                        // Any other HTTP(S) link opens unchanged in the common web activity.
                        webIntent.putExtra("url", "" + url);
                        startActivity(webIntent);
                    }

                }

            }
            // Always true, so this WebView never follows a link itself; non-HTTP schemes and links
            // tapped while finishing are simply dropped.
            return true;

        }

        @Override
        public void onLoadResource(WebView view, String url) {
            Logger.d("webviewCommen", "url == " + url);
            super.onLoadResource(view, url);
        }
    }

    /**
     * Reuses one dialog; setting it non-cancelable means only dismissSaveDialog can close it.
     */
    public void showSaveDialog() {
        if (saveDialog == null) {
            saveDialog = new LoadingDialog(ForumWebActivity.this);
            saveDialog.setCanceledOnTouchOutside(false);
            saveDialog.setCancelable(false);
        }
        if (!saveDialog.isShowing()) {
            saveDialog.show();
        }
    }

    /**
     * Expects showSaveDialog to have created the dialog, since it is read without a null check.
     */
    public void dismissSaveDialog() {
        if (saveDialog.isShowing()) {
            saveDialog.dismiss();
        }
    }

    //webChromeClient 里使用的方法
    public final void openImagePicker() {
        // Multi-select of 1 to 9 images, compressed by CompressEngine before the result is
        // delivered.
        PictureSelector.create(ForumWebActivity.this)
                .openGallery(SelectMimeType.ofImage()) //相册 media.SelectMimeType:ofAll()、ofImage()、ofVideo()、ofAudio()
                .setMaxSelectNum(9)// 最大图片选择数量
                .setMinSelectNum(1)// 最小选择数量
                .setImageSpanCount(3)// 每行显示个数
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选 or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(false)// 是否可预览视频
                .isPreviewAudio(false) // 是否可播放音频
                .setImageEngine(GlideImageEngine.getInstance())
                .setCompressEngine(new CompressEngine()) //压缩
                .isGif(true)// 是否显示gif图片
                .isOpenClickSound(true)// 是否开启点击声音
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each chosen image is passed to the page as a file URI of its compressed
                        // copy, in selection order.
                        selectedMedia = result;
                        Uri[] results = new Uri[selectedMedia.size()];
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            LocalMedia localMedia = selectedMedia.get(i);
                            results[i] = Uri.fromFile(new File(localMedia.getCompressPath()));
                        }
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(results);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Backing out of the picker answers the page with null so its file input
                        // can be used again.
                        cancelFileChooser();
                    }
                });
    }

    /**
     * Hides the keyboard first so it does not cover the dialog; the dialog is built once, while
     * its texts and listeners are set on every call.
     */
    public final void showExitConfirm() {
        KeyboardUtils.hideKeyboardFromActivity(ForumWebActivity.this);
        if (exitDialog == null) {
            exitDialog = new CommenDialog(ForumWebActivity.this);

        }
        exitDialog.withContentText("退出此次编辑");
        exitDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (exitDialog.isShowing()) {
                    exitDialog.dismiss();
                }
            }
        });
        exitDialog.withCancelText("取消");
        exitDialog.withSureText("确认");
        exitDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (exitDialog.isShowing()) {
                    exitDialog.dismiss();
                }
                // Confirming closes the dialog and then finishes this activity through the app's
                // activity manager.
                AppManager.getInstance().finishActivity(ForumWebActivity.this);
            }
        });
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }


    /**
     * Accepts one full-screen view at a time; a second request while one is shown is refused at
     * once by telling the WebView the view is hidden.
     */
    public final void enterFullScreen(final View view, final WebChromeClient.CustomViewCallback callback) {
        if (this.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // The black wrapper goes on top of the decor view so the video covers the whole window,
        // title bar included.
        customViewContainer = new BlackFrameLayout(this);
        customViewContainer.addView(view, FULL_SCREEN_LAYOUT_PARAMS);
        decor.addView(customViewContainer, FULL_SCREEN_LAYOUT_PARAMS);
        this.customView = view;
        // false sets FLAG_FULLSCREEN, hiding the status bar while the video plays in landscape.
        setFullScreenFlag(false);
        this.customViewCallback = callback;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }


    /**
     * Order matters: the status bar and layout are restored and the fields cleared before the
     * WebView is told the view is gone, then the screen goes back to portrait.
     */
    public final void exitFullScreen() {
        if (this.customView == null) {
            return;
        }

        setFullScreenFlag(true);
        // remove the custom view container
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        // customViewCallback was stored by enterFullScreen, which always runs before customView is
        // non-null.
        customViewCallback.onCustomViewHidden();
        // restore
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * setFlags only touches bits in the FLAG_FULLSCREEN mask: true writes 0 and clears full
     * screen, false writes the flag and sets it.
     */
    public final void setFullScreenFlag(boolean showStatusBar) {
        int flag = showStatusBar ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Editor types 1, 2 and 4 ask for confirmation through showExitConfirm, which shows one reused
     * dialog; all other types finish at once.
     */
    @Override
    public void finishActivity() {
        switch (forumType) {
            case 1:
                showExitConfirm();
                showExitConfirm();
                showExitConfirm();
                break;
            case 2:
                showExitConfirm();
                showExitConfirm();
                showExitConfirm();
                break;
            case 4:
                showExitConfirm();
                showExitConfirm();
                showExitConfirm();
                break;
            default:
                AppManager.getInstance().finishActivity(ForumWebActivity.this);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first leaves video full screen; only when no video is shown does it follow the
            // same exit rules as finishActivity.
            if (customView != null) {
                exitFullScreen();
            } else {
                switch (forumType) {
                    case 1:
                        showExitConfirm();
                        showExitConfirm();
                        showExitConfirm();
                        break;
                    case 2:
                        showExitConfirm();
                        showExitConfirm();
                        showExitConfirm();
                        break;
                    case 4:
                        showExitConfirm();
                        showExitConfirm();
                        showExitConfirm();
                        break;
                    default:
                        AppManager.getInstance().finishActivity(ForumWebActivity.this);
                        break;
                }
            }
            // The back key is always consumed here, so the base class never finishes the activity
            // on its own.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Full-screen video backdrop that paints black behind the view.
     */
    public static class BlackFrameLayout extends FrameLayout {

        public BlackFrameLayout(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        /**
         * Returning true consumes touches not handled by the video, so they never reach the views
         * underneath.
         */
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return true;
        }
    }

    /**
     * Posts to the UI thread because view visibility may only be changed there, which lets callers
     * on other threads use it.
     */
    public void updateToolbarVisibility(String toolsState, String toolsMode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // toolsState "1" shows the tool bar and "2" hides it; both strings are switched
                // on, so neither may be null, and other values change nothing.
                switch (toolsState) {
                    case "1":
                        llayoutForumTools.setVisibility(View.VISIBLE);
                        switch (toolsMode) {
                            case "1":
                                igvB.setVisibility(View.VISIBLE);
                                igvH.setVisibility(View.VISIBLE);
                                igvPic.setVisibility(View.VISIBLE);
                                break;
                            // Mode "2" keeps only the picture button, mode "1" shows all three,
                            // and other modes leave the buttons as they were.
                            case "2":
                                igvB.setVisibility(View.GONE);
                                igvH.setVisibility(View.GONE);
                                igvPic.setVisibility(View.VISIBLE);
                                break;
                        }
                        break;
                    case "2":
                        llayoutForumTools.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }
}

/*
 * Hosts a web page in a WebView and handles its navigation, file uploads, fullscreen video and a
 * timed progress panel. inItView configures the WebView, exposes a JsBridge to page scripts as
 * "javaObject" and installs the two inner client classes. currentUrl is shared state: loadUrl sets
 * it, and the back key and the link handler both compare against it. A file chooser request waits
 * in filePathCallback until the image picker or the permission flow answers it with URIs or null.
 * Fullscreen video state is held in customView, customViewContainer and customViewCallback;
 * enterFullScreen sets all three and exitFullScreen clears them.
 */
package com.evrator.mvp.activity.liveday;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppManager;
import unnamed.GlideImageEngine;
import unnamed.JsBridge;
import unnamed.LiveDayPresenter;
import unnamed.LiveDayWebView;
import unnamed.Logger;
import unnamed.PermissionCallback;
import unnamed.PermissionDialog;
import unnamed.PermissionRequest;
import unnamed.PermissionRationaleListener;
import unnamed.PermissionUtils;
import unnamed.StringUtils;
import unnamed.Inject;
import unnamed.CompressEngine;

public class LiveDayWebActivity extends BaseActivity implements LiveDayWebView {


    @BindView(R.id.btn_title_left)
    public TextView btnTitleLeft;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.rlayoutTitle)
    public RelativeLayout rlayoutTitle;
    @BindView(R.id.webView)
    public WebView webView;


    @BindView(R.id.txtClose)
    public TextView txtClose;


    @Inject
    public LiveDayPresenter presenter;


    /**
     * Replaced by the picker's result list on each successful pick; its compressed paths become
     * the URIs sent back to the page.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.flayoutAddPower)
    public FrameLayout flayoutAddPower;
    @BindView(R.id.txtAddPowerTip)
    public TextView txtAddPowerTip;


    /**
     * Set by showPowerProgress; onDestroy cancels and nulls it so onFinish cannot reach the
     * presenter after the activity is gone.
     */
    public CountDownTimer progressTimer;

    /**
     * Last URL passed to loadUrl, and null until then; it anchors both the back-key check and the
     * same-host link rule.
     */
    public String currentUrl;

    /**
     * Pending answer for the page's file input; it is answered with picked URIs, or with null
     * through resetFilePathCallback.
     */
    public ValueCallback<Uri[]> filePathCallback;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and the title-left click listener stay unset until this binds them
        // to the window's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Steps back through history unless the view already shows the page given to loadUrl.
            // For example, after loadUrl(A) and a link to B, the first back returns to A and the
            // next back closes the activity.
            if (webView.canGoBack()&&!webView.getUrl().equals(currentUrl)) {
                webView.goBack();
            }else {
                closeActivity();
            }
            // The back key is consumed in both branches, so the default handling never runs for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void closeActivity() {
        // Finishes through AppManager rather than calling finish directly.
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    public void loadUrl(String url) {

        // Recorded before loading, so the handlers already see the new page when its first
        // callbacks arrive.
        currentUrl=url;
        webView.loadUrl(url);
    }

    @Override
    public void showPowerProgress() {
        flayoutAddPower.setVisibility(View.VISIBLE);
        // Fills the progress bar over 30 seconds
        progressTimer = new CountDownTimer(1000 * 30, 1000) {
            public void onTick(long millisUntilFinished) {
                // Elapsed share of 30 s as a percentage; with 21000 ms left, (30000 - 21000) /
                // 30000f * 100 = 30. Ticks come once a second, so the last tick can stop short of
                // 100, and onFinish sets it.
                progressBar.setProgress((int) ((30 * 1000 - millisUntilFinished) / (30 * 1000f)*100));
            }

            public void onFinish() {
                progressBar.setProgress(100);
                presenter.finishAddPower(false,false);
            }
        }.start();
    }

    @Override
    public void showPowerAwarded() {
        // Replaces the panel's tip with a fixed message.
        txtAddPowerTip.setText("已获得1电力值");
    }


    /**
     * Routes every navigation request itself; the WebView is never left to load a URL on its own.
     */
    public class WebViewHandler extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Logger.d("shouldOverrideUrlLoading", url);

            // Links on the loaded page's own host stay here; other sites open in the browser,
            // away from the javaObject bridge
            if (!isFinishing() && (url.startsWith("http://") || url.startsWith("https://"))) {
                // If currentUrl has no host, pageHost is null and every http(s) link goes to an
                // outside activity. For example, with currentUrl on host a.example, a link to
                // A.EXAMPLE loads here because the compare ignores case, while a link to b.example
                // opens through ACTION_VIEW.
                String pageHost = Uri.parse(currentUrl).getHost();
                if (pageHost != null && pageHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    LiveDayWebActivity.this.webView.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }

            // Hand tbopen:// links over to the app that handles them
            if (!isFinishing() && url.startsWith("tbopen://")) {

                try {
                    // URI_INTENT_SCHEME parses the URL as an intent: URI. Clearing the component
                    // below drops any explicit target it carried, so the system resolves it by its
                    // data and the BROWSABLE category.
                    Intent tbIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    tbIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    tbIntent.addCategory("android.intent.category.BROWSABLE");
                    tbIntent.setComponent(null);
                    startActivity(tbIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A URL that fails to parse or has no handler is logged and dropped.
                    return true;
                }
            }
            // Always true, so the WebView never handles a URL itself; any scheme other than http,
            // https and tbopen is silently ignored.
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            Logger.d("webviewCommen", "url == " + url);

            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            super.onReceivedSslError(view, handler, error);
            // Every certificate error cancels the load, so the page is not shown.
            handler.cancel();
        }

    }

    public class WebChromeHandler extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            if (isFinishing()) {
                return;
            }
            // The close text shows only while the history can go back, and it is rechecked on each
            // progress update.
            if (view.canGoBack()) {
                txtClose.setVisibility(View.VISIBLE);
            } else {
                txtClose.setVisibility(View.GONE);
            }

        }

        @Override
        public View getVideoLoadingProgressView() {
            // A blank full-size frame stands in as the video loading view.
            FrameLayout frameLayout = new FrameLayout(LiveDayWebActivity.this);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onHideCustomView() {
            exitFullScreen();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (isFinishing()) {
                return;
            }
            // Sets the activity title from the page title; a null title goes through
            // StringUtils.nullToEmpty first.
            setTitle(StringUtils.nullToEmpty(title));
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            enterFullScreen(view, callback);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Stored before any permission prompt, because the answer can come later from the
            // picker or the denial path.
            LiveDayWebActivity.this.filePathCallback =filePathCallback;


            // Both storage and camera permissions must be held before the picker opens.
            if (PermissionUtils.hasPermission(LiveDayWebActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)) {
                 openImagePicker();
            } else {
                PermissionUtils.with(LiveDayWebActivity.this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .callback(new PermissionCallback() {
                            @Override
                            public void onDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                                // The settings dialog appears only for permissions denied
                                // permanently. In every denial the callback is still answered with
                                // null, so the page's file input is not left waiting.
                                if (PermissionUtils.hasAlwaysDeniedPermission(LiveDayWebActivity.this, deniedPermissions)) {
                                    PermissionDialog.showSettingDialog(LiveDayWebActivity.this, String.format("在设置-应用-%s-权限中开启存储空间权限和拍照权限，以正常使用%s功能。", "示例应用", "示例应用"));
                                }
                                resetFilePathCallback();

                            }

                            @Override
                            public void onGranted(int requestCode, @NonNull List<String> grantedPermissions) {

                                openImagePicker();
                            }
                        })
                        .rationale(new PermissionRationaleListener() {
                            @Override
                            public void showRationale(int requestCode, PermissionRequest rationale) {
                                PermissionDialog.showRationaleDialog(LiveDayWebActivity.this, rationale, String.format("%s需要使用存储空间权限和拍照权限，您是否允许？", "示例应用"));
                            }
                        })
                        .start();
            }
            // Returning true tells the WebView that the app will answer filePathCallback itself.
            return true;
        }
    }

    public final void openImagePicker() {

        // Opens a multi-select image gallery in three columns, with 1 to 9 images, GIFs allowed
        // and a compression engine set. The result goes back to the page as file URIs.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isPreviewAudio(false)
                .setImageEngine(GlideImageEngine.getInstance())
                .setCompressEngine(new CompressEngine())
                .isGif(true)
                .isOpenClickSound(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onCancel() {
                        resetFilePathCallback();
                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        selectedMedia = result;
                        // One URI per picked item, built from its compressed path; three picks
                        // give an array of length three.
                        Uri[] uriArr = new Uri[selectedMedia.size()];
                        for(int i = 0; i < selectedMedia.size(); i++){
                            LocalMedia localMedia = selectedMedia.get(i);
                            Uri image = Uri.fromFile(new File(localMedia.getCompressPath()));
                            uriArr[i] = image;
                        }
                        // Null check because resetFilePathCallback may already have answered and
                        // cleared the callback.
                        if(filePathCallback != null){
                            filePathCallback.onReceiveValue(uriArr);
                        }

                    }
                });
    }

    /**
     * Answers with null, meaning nothing was chosen, then clears the field so the same callback is
     * not answered twice.
     */
    public void resetFilePathCallback() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    @Override
    public void initData() {
        presenter.loadData(true,false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_day_web;

    }

    @Override
    public String getId() {
        // Both values come from the launching intent: the "id" extra is null when absent, and the
        // type defaults to 0.
        return getIntent().getStringExtra("id");
    }

    @Override
    public int getType() {
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    public void inItView(View rootView) {
        @SuppressLint("SetJavaScriptEnabled") WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(false);
        // 8 * 1024 * 1024 = 8388608 bytes for the application cache, stored in the app-private
        // "cache" directory.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        settings.setAppCachePath(appCachePath);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Every page loaded in this view, same host or not, can call the JsBridge methods through
        // window.javaObject.
        webView.addJavascriptInterface(new JsBridge(this), "javaObject");
        webView.setWebChromeClient(new WebChromeHandler());
        webView.setWebViewClient(new WebViewHandler());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content modes exist only from API 21; compatibility mode lets an https page
            // load some http content.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are accepted, for API 21 and above.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
    }

    public final void setFullScreenFlag(boolean showStatusBar) {
            // setFlags(value, mask) changes only FLAG_FULLSCREEN: false sets it and hides the
            // status bar, true clears it.
            getWindow().setFlags(!showStatusBar ? WindowManager.LayoutParams.FLAG_FULLSCREEN : 0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Set only between enterFullScreen and exitFullScreen; all three are null otherwise.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;

    public View customView;
    public FrameLayout customViewContainer;

    // Shows the page's fullscreen video view on top of the window in landscape
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        // While one video view is already shown, a new request is refused at once by reporting it
        // hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // The black container is added to the decor view, so it covers the title bar and the
        // WebView.
        customViewContainer =new FullscreenVideoContainer(this);
        customViewContainer.addView(view, fullScreenParams);
        decorView.addView(customViewContainer, fullScreenParams);
        customView = view;
        setFullScreenFlag(false);
        customViewCallback = callback;
        // Forces landscape while the video is full screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void exitFullScreen() {
        // No-op when nothing is full screen, so a repeated hide request is harmless.
        if (customView == null) {
            return;
        }
        setFullScreenFlag(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(customViewContainer);
        customViewContainer=null;
        customView = null;
        // The WebView is told the view is gone only after it has been removed. Portrait is then
        // forced, whatever the orientation was before.
        customViewCallback.onCustomViewHidden();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * A single MATCH_PARENT instance used for both the video view and its container.
     */
    public static final FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


    public static class FullscreenVideoContainer extends FrameLayout {
        public FullscreenVideoContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }


        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Consumes every touch, so taps on the video backdrop never reach the views beneath
            // it.
            return true;
        }
    }


    @OnClick(R.id.btn_title_left)
    public void onClick() {
        closeActivity();
    }
}

package com.evrator.mvp.activity.news;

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
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.ShareDialog;
import com.evrator.domain.GetLibraryShareDataBean;
import com.evrator.mvp.activity.starshop.AddressConfirmationOrderActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.ToastUtils;
import unnamed.PermissionUtils;
import unnamed.AppManager;
import unnamed.JsBridge;
import unnamed.ResponseCallback;
import unnamed.PermissionDialog;
import unnamed.StringUtils;
import unnamed.ApiClient;
import unnamed.Logger;
import unnamed.PermissionCallback;
import unnamed.ShareUtils;
import unnamed.PresenterBinding;
import unnamed.ImageCompressEngine;
import unnamed.PermissionRequest;
import unnamed.EventMessage;
import unnamed.PermissionRationaleListener;
import unnamed.GlideImageEngine;
import unnamed.ApiEndpoint;

@PresenterBinding
public class WebViewCommenActivity extends BaseActivity {

    /**
     * Shared MATCH_PARENT params, used both to place the video view inside its container and to
     * place that container inside the decor view.
     */
    public static final FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    /**
     * Full-screen video state: customView is non-null only while a page's custom view is shown,
     * and enterFullScreen and exitFullScreen use it as their guard; the container is the wrapper
     * added to the decor view, and the callback is told when the view is hidden.
     */
    public View customView;
    public FrameLayout customViewContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.btn_title_left)
    public TextView btnTitleLeft;
    @BindView(R.id.txtClose)
    public TextView txtClose;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txtBuy)
    public TextView txtBuy;
    @BindView(R.id.igv_title_right)
    public ImageView igvTitleRight;

    /**
     * Copied from the intent extras in inItView; url also marks the history boundary used by back
     * handling.
     */
    public String url;
    /**
     * Values other than 1 and 2 change neither control's visibility, and the share icon's click
     * does nothing unless type is 2.
     */
    public int type;//0 普通、1购买、2包含分享
    public String shopId;
    /**
     * Sent as the id parameter of the share-image request.
     */
    public String libraryId;

    //file
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Replaced wholesale by each picker result; the compressed path of each entry becomes one Uri
     * handed back to the page through filePathCallback.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_commen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // WebViewCommenActivity_ViewBinding, with the window's decor view as the lookup root.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void inItView(View view) {
        // A missing "type" extra defaults to 0, so neither the buy nor the share control is made
        // visible.
        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 0);
        shopId = getIntent().getStringExtra("shop_id");
        libraryId = getIntent().getStringExtra("library_id");
        switch (type) {
            case 1:
                txtBuy.setVisibility(View.VISIBLE);
                break;
            case 2:
                igvTitleRight.setVisibility(View.VISIBLE);
                break;
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);

        // The app cache is capped at 8 MB (1024 * 1024 * 8 = 8,388,608 bytes) and kept in the
        // app's private "cache" directory.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String cacheDirPath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        // Single-column layout with a wide viewport and overview mode fits the page width to the
        // screen.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Exposes a JsBridge bound to this activity to page scripts under the name javaObject;
        // scripts can reach it only because JavaScript is enabled above.
        webView.addJavascriptInterface(new JsBridge(this), "javaObject");
        webView.setWebChromeClient(new CustomWebChromeClient());
        webView.setWebViewClient(new CustomWebViewClient());
        // Mixed-content mode and third-party cookie acceptance exist only from API 21, hence the
        // version checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        // Loading starts only after both clients are installed, so the first page already reports
        // its progress and title.
        webView.loadUrl(url);
    }


    /**
     * One handler for the four title-bar controls wired by the view binding; the branch is chosen
     * by the clicked view's id.
     */
    @OnClick({R.id.btn_title_left, R.id.txtClose, R.id.igv_title_right, R.id.txtBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_title_right:
                // The share-image request is sent only on type 2 pages; it posts the library id,
                // and the dialog opens only when the response carries data.
                if (type == 2) {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", libraryId);
                    ApiClient.request(this, ApiEndpoint.GET_LIBRARY_SHARE_IAMGE, map, GetLibraryShareDataBean.class, new ResponseCallback<GetLibraryShareDataBean>() {
                        @Override
                        public void onSuccess(GetLibraryShareDataBean response) {
                            GetLibraryShareDataBean.DataBean data = response.getData();
                            if (data != null) {
                                showShareDialog(data);
                            }
                        }
                    });
                }
                break;
            case R.id.txtClose:
                exitPage();
                break;
            case R.id.txtBuy:
                Intent intent = new Intent(this, AddressConfirmationOrderActivity.class);
                // Prefixing an empty string turns a missing shop_id into the text "null" rather
                // than a null extra.
                intent.putExtra("shopId", "" + shopId);
                startActivity(intent);
                break;
            case R.id.btn_title_left:
                // Goes back in history unless the WebView already shows the url it was opened
                // with. For example, opened at A and navigated to B, one press returns to A and
                // the next press exits.
                if (webView.canGoBack() && !webView.getUrl().equals(url)) {
                    webView.goBack();//返回上个页面
                } else {
                    exitPage();
                }
                break;
        }
    }

    public class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.d("shouldOverrideUrlLoading", url);
            // isFinishing keeps a closing activity from starting new loads.
            if (!isFinishing() && (url.startsWith("http://") || url.startsWith("https://"))) {
                webView.loadUrl(url);//加载新的url
            }
            if (!isFinishing()) {
                if (url.startsWith("tbopen://")) {
                    try {
                        // The url is parsed as an intent URI; clearing the component and adding
                        // BROWSABLE makes the system resolve it the way it resolves a link from a
                        // browser, not to a component named inside the url.
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                }
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (!isFinishing()) {
                Logger.i("WebViewCommen_page_start", url);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!isFinishing()) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            handler.cancel();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            Logger.d("webviewCommen", "url == " + url);
            super.onLoadResource(view, url);
        }
    }

    public class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (!isFinishing()) {
                if (view.canGoBack()) {
                    txtClose.setVisibility(View.VISIBLE);
                } else {
                    txtClose.setVisibility(View.GONE);
                }
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!isFinishing()) {
                txtTitle.setText(StringUtils.nullToEmpty(title));
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            enterFullScreen(view, callback);
        }

        @Override
        public void onHideCustomView() {
            exitFullScreen();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            WebViewCommenActivity.this.filePathCallback = filePathCallback;
            boolean hasPermission = PermissionUtils.hasPermission(WebViewCommenActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            if (!hasPermission) {
                PermissionUtils.with(WebViewCommenActivity.this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .callback(new PermissionCallback() {
                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedList) {
                                cancelFileChooser();
                                if (PermissionUtils.hasAlwaysDeniedPermission(WebViewCommenActivity.this, deniedList)) {
                                    PermissionDialog.showSettingDialog(WebViewCommenActivity.this,
                                            "在设置-应用-示例应用-权限中开启存储空间权限和拍照权限，以正常使用示例应用功能。");
                                }
                            }

                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantedList) {
                                openImagePicker();
                            }
                        })
                        .rationale(new PermissionRationaleListener() {
                            @Override
                            public void showRequestPermissionRationale(int requestCode, PermissionRequest request) {
                                PermissionDialog.showRationaleDialog(WebViewCommenActivity.this, request,
                                        "示例应用需要使用存储空间权限和拍照权限，您是否允许？");
                            }
                        })
                        .start();
            } else {
                openImagePicker();
            }
            return true;
        }

        @Override
        public View getVideoLoadingProgressView() {
            // An empty full-size frame is shown while video buffers.
            FrameLayout loading = new FrameLayout(WebViewCommenActivity.this);
            loading.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return loading;
        }
    }

    /**
     * Answers a pending chooser with null, which the WebView takes as no file chosen, and clears
     * the field so the same callback is not answered twice.
     */
    public void cancelFileChooser() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * When the activity was opened with from = "active_center", posts an EventMessage with code
     * 1101 on the default EventBus before closing. The activity is then finished through
     * AppManager rather than by calling finish() directly.
     */
    public final void exitPage() {
        if (TextUtils.equals(getIntent().getStringExtra("from"), "active_center")) {
            EventBus.getDefault().post(new EventMessage<>(1101));
        }
        AppManager.getInstance().finishActivity(this);
    }

    /**
     * Black wrapper for the full-screen view; consuming every touch keeps taps from reaching the
     * content beneath it in the decor view.
     */
    public static class FullScreenContainer extends FrameLayout {
        public FullScreenContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    /**
     * The mask limits the change to FLAG_FULLSCREEN: true clears that bit so the status bar shows,
     * and false sets it.
     */
    public final void setFullScreenFlag(boolean showStatusBar) {
        int flag;
        if (showStatusBar) {
            flag = 0;
        } else {
            flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public final void enterFullScreen(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // A show request while a view is already full screen is refused at once by reporting the
        // new view as hidden, so only one custom view is shown at a time.
        if (customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        // The decor view is cast to FrameLayout so the container can cover the whole window above
        // the activity's content.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        customViewContainer = new WebViewCommenActivity.FullScreenContainer(WebViewCommenActivity.this);
        customViewContainer.addView(view, fullScreenParams);
        decor.addView(customViewContainer, fullScreenParams);
        // Records the view, hides the status bar, keeps the callback and forces landscape;
        // exitFullScreen undoes each of these steps.
        customView = view;
        setFullScreenFlag(false);
        this.customViewCallback = customViewCallback;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public final void exitFullScreen() {
        // Does nothing when no view is full screen, so a stray hide call touches neither the decor
        // view nor a callback.
        if (customView == null) {
            return;
        }
        setFullScreenFlag(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        // The WebView is told its view is gone only after the container has been removed;
        // orientation is then set to portrait rather than back to any earlier value.
        customViewCallback.onCustomViewHidden();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Created on the first share and reused after that.
     */
    public ShareDialog shareDialog;

    /**
     * Builds the dialog on first use with hideQQView and hideDownLoadView applied. The click
     * listeners are rebound on every call so they capture the latest data's image url. A dialog
     * already on screen is not shown again.
     */
    public final void showShareDialog(GetLibraryShareDataBean.DataBean data) {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.hideQQView();
            shareDialog.hideDownLoadView();
        }
        shareDialog.setWeixinClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                // Both share buttons first check that the WEIXIN platform is installed; this one
                // shares to WEIXIN and the next to WEIXIN_CIRCLE. Each sends the image at
                // data.getUrl() with shareListener, or shows a toast when the check fails.
                if (ShareUtils.isPlatformInstalled(WebViewCommenActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ShareUtils.shareImagePath(WebViewCommenActivity.this, SHARE_MEDIA.WEIXIN, data.getUrl(), shareListener);
                } else {
                    ToastUtils.show("未找到微信");
                }
            }
        });
        shareDialog.setCirleClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                if (ShareUtils.isPlatformInstalled(WebViewCommenActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ShareUtils.shareImagePath(WebViewCommenActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, data.getUrl(), shareListener);
                } else {
                    ToastUtils.show("未找到微信");
                }
            }
        });
        shareDialog.setCancleClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }
        });
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    /**
     * All four callbacks are empty, so share results are ignored.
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key does the same as the left title button. The event is consumed on both
        // paths, so the default back handling never also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack() && !webView.getUrl().equals(url)) {
                webView.goBack();//返回上个页面
            } else {
                exitPage();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 打开图片选择器
     */
    public final void openImagePicker() {
        // Lets the user pick 1 to 9 images, GIFs included, in a three-column grid, with each image
        // compressed. The Uris are built from the compressed paths, so the page receives the
        // compressed copies, not the originals.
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
                .setCompressEngine(new ImageCompressEngine())
                .isGif(true)
                .isOpenClickSound(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        selectedMedia = result;
                        Uri[] uris = new Uri[selectedMedia.size()];
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            LocalMedia localMedia = selectedMedia.get(i);
                            uris[i] = Uri.fromFile(new File(localMedia.getCompressPath()));
                        }
                        // The callback may already have been answered and cleared by
                        // cancelFileChooser.
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(uris);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the picker answers the page with null so its file input is
                        // not left waiting.
                        cancelFileChooser();
                    }
                });
    }
}

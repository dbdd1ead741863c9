/*
 * Shows an advert web page in a WebView and lets the user share that page. The ImageAdvertBean
 * passed as the "advert_bean" Serializable extra supplies both the URL loaded in inItView and the
 * title, description, thumbnail and link used by the share dialog. getAdvertBean rereads the extra
 * from the Intent on each call instead of keeping it in a field. inItView dereferences the bound
 * views, so it needs ButterKnife.bind from onCreate to have filled them first. Share results
 * return through onActivityResult to ShareUtils.
 */
package com.evrator.mvp.activity.college;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.ShareDialog;
import com.evrator.domain.ImageAdvertBean;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import unnamed.AppManager;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.ShareUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import androidx.annotation.Nullable;

public class AdavertActivity extends BaseActivity {
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.igvBack)
    public ImageView igvBack;
    @BindView(R.id.igvShare)
    public ImageView igvShare;
    @BindView(R.id.rlayoutTitle)
    public RelativeLayout rlayoutTitle;
    /**
     * Created on the first share tap and then reused; its click listeners are set again on every
     * showShareDialog call.
     */
    public ShareDialog shareDialog;

    /**
     * Assigns the inherited immersionBar field; with fitsSystemWindows(false) content draws under
     * the status bar, which is why inItView pads the title bar.
     */
    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.navigationBarColor(R.color.colorPrimary)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void inItView(View view) {
        // Top padding equal to the status bar height keeps the title row below the status bar,
        // since the layout is not fitted to system windows.
        rlayoutTitle.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(false);
        // Caps the app cache at 8 * 1024 * 1024 = 8,388,608 bytes, kept in the app-private "cache"
        // directory returned by getDir.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        settings.setAppCachePath(appCachePath);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setDomStorageEnabled(true);
        // Single-column layout with a wide viewport and overview mode scales the page to fit the
        // screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new ProgressTitleChromeClient());
        webView.setWebViewClient(new AdvertWebViewClient());
        // Mixed-content mode and third-party cookie settings exist only from API 21, hence the
        // version checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        // Nothing is loaded when the extra is missing or its URL is empty, so the WebView then
        // stays blank.
        if (getAdvertBean() != null && !TextUtils.isEmpty(getAdvertBean().getAdvert_url())) {
            webView.loadUrl(StringUtils.nullToEmpty(getAdvertBean().getAdvert_url()));
        }
    }

    /**
     * Returns null when the Intent has no "advert_bean" extra, so every caller null-checks the
     * result.
     */
    public ImageAdvertBean getAdvertBean() {
        return (ImageAdvertBean) getIntent().getSerializableExtra("advert_bean");
    }


    /**
     * Keeps every navigation inside this activity's WebView and logs each resource URL it loads.
     */
    public class AdvertWebViewClient extends WebViewClient {


        @Override
        public void onLoadResource(WebView webView, String url) {
            Logger.d("webviewCommen", "url == " + url);
            super.onLoadResource(webView, url);
        }

        /**
         * Returning true tells the WebView the app handled the URL; it is then loaded into the
         * field webView, spelled AdavertActivity.this.webView because the parameter shadows it,
         * unless the activity is finishing.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (!isFinishing()) {
                AdavertActivity.this.webView.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);

        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        /**
         * 证书校验失败时按默认方式处理（取消加载）
         */
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }

    /**
     * Both callbacks only forward to the default WebChromeClient behaviour.
     */
    public class ProgressTitleChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
        }

    }

    /**
     * Both IDs reach this one handler through the binding class, which switches on the clicked
     * view's ID.
     */
    @OnClick({R.id.igvBack, R.id.igvShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igvBack:
                AppManager.getInstance().finishActivity(this);
                break;
            case R.id.igvShare:
                showShareDialog();
                break;
        }
    }

    /**
     * Builds the dialog once with its download option hidden, installs the platform and cancel
     * listeners on every call, and shows it only if it is not already showing.
     */
    public final void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.hideDownLoadView();
        }
        // Each platform handler dismisses the dialog first, then shows a toast if the platform app
        // is not installed, and does nothing when the advert extra is absent.
        shareDialog.setWeixinClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                if (ShareUtils.isPlatformInstalled(AdavertActivity.this, SHARE_MEDIA.WEIXIN)) {
                    if (getAdvertBean() != null) {
                        ShareUtils.shareWebPageWithThumbPath(AdavertActivity.this, getAdvertBean().getShare_thum_image_url(), SHARE_MEDIA.WEIXIN, getAdvertBean().getShare_title(),
                                getAdvertBean().getShare_desc(), getAdvertBean().getAdvert_url(), shareListener);
                    }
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
                // SHARE_MEDIA.WEIXIN_CIRCLE is checked separately from SHARE_MEDIA.WEIXIN, though
                // both use the same not-found toast text.
                if (ShareUtils.isPlatformInstalled(AdavertActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    if (getAdvertBean() != null) {
                        ShareUtils.shareWebPageWithThumbPath(AdavertActivity.this, getAdvertBean().getShare_thum_image_url(), SHARE_MEDIA.WEIXIN_CIRCLE, getAdvertBean().getShare_title(),
                                getAdvertBean().getShare_desc(), getAdvertBean().getAdvert_url(), shareListener);
                    }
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
                if (ShareUtils.isPlatformInstalled(AdavertActivity.this, SHARE_MEDIA.QQ)) {
                    if (getAdvertBean() != null) {
                        ShareUtils.shareWebPageWithThumbPath(AdavertActivity.this, getAdvertBean().getShare_thum_image_url(), SHARE_MEDIA.QQ, getAdvertBean().getShare_title(),
                                getAdvertBean().getShare_desc(), getAdvertBean().getAdvert_url(), shareListener);
                    }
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
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }

    }

    /**
     * All four callbacks are empty, so the outcome of a share is not reported to the user.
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

    /**
     * Passes the result to ShareUtils before super so the sharing library receives the reply from
     * the platform app.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        ShareUtils.handleActivityResult(AdavertActivity.this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}

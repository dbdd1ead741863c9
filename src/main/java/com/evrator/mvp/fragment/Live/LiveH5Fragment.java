/*
 * Shows a web page inside a fragment, loading the URL passed as the "url" argument. onInitViews
 * configures the WebView's scripting, caching, layout and cookies, then installs a client that
 * keeps all link navigation inside this view. hostActivity is captured in onAttach and used for
 * the cache directory, the finishing check and the close button, which pops the host's back stack.
 * loadUrlIfChanged can be called again later to switch pages without reloading the one already
 * shown.
 */
package com.evrator.mvp.fragment.Live;

import android.app.Activity;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;

import unnamed.BaseFragment;
import unnamed.StringUtils;

public class LiveH5Fragment extends BaseFragment {
    @BindView(R.id.igvClose)
    public ImageView igvClose;
    @BindView(R.id.webView)
    public WebView webView;

    public Unbinder unbinder;
    public Activity hostActivity;

    /**
     * Skips loading when the requested URL equals the one already shown, so repeated calls with
     * the same link do not restart the page. If both URLs are null, nothing loads.
     */
    public void loadUrlIfChanged(String url) {
        if (!TextUtils.equals(webView.getUrl(), url)) {
            webView.loadUrl(StringUtils.nullToEmpty(url));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_live_h5;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be an Activity, or this cast throws.
        hostActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onInitViews(View view) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);//是否支持缩放，默认为true。

        webSettings.setAppCacheMaxSize((long) 8 * 1024 * 1024);// 设置缓冲大小，我设的是8M
        // The cache directory is a private app directory from the application context.
        String cacheDirPath = hostActivity.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(cacheDirPath); // 设置缓存路径
        webSettings.setAllowFileAccess(true);// 支持文件读取
        webSettings.setAppCacheEnabled(true);// 启用H5应用缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);// 启用或禁用DOM缓存。
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //页面适应
        webSettings.setUseWideViewPort(true);//支持viewport宽度
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The compatibility mode lets an HTTPS page load some HTTP content; the constant
            // exists only from API 21, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load rather than proceeding.
                handler.cancel();//证书错误时停止加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView never navigates by itself. http and https links
                // are reloaded in this same view, other schemes are dropped, and nothing loads
                // once the host activity is finishing.
                if (!hostActivity.isFinishing() && (url.startsWith("http://") || url.startsWith("https://"))) {
                    webView.loadUrl(url);
                }
                return true;
            }
        });

        // The first page comes from the "url" argument, so the fragment needs arguments set before
        // its views are initialised.
        loadUrlIfChanged(getArguments().getString("url"));
    }

    /**
     * Closing pops the host's back stack, so the fragment is expected to have been added with a
     * back stack entry, and the host must be a BaseActivity for this cast.
     */
    @OnClick(R.id.igvClose)
    public void onViewClicked() {
        ((BaseActivity)hostActivity).getSupportFragmentManager().popBackStack();
    }
}

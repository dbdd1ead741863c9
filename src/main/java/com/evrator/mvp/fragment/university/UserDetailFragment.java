/*
 * Shows the course introduction page whose address arrives in the "intro_url" argument. initView
 * turns on JavaScript and DOM storage for the WebView, and loadData loads the address.
 */
package com.evrator.mvp.fragment.university;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evrator.R;

import unnamed.BaseFragment;
import unnamed.StringUtils;

/**
 * The course directory's detail tab: the course's introduction page (intro_url).
 */
public class UserDetailFragment extends BaseFragment {

    @BindView(R.id.webView)
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.fg_user_detail;
    }

    @Override
    public void initView(View view) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than opening
        // another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void loadData() {
        // The fragment must be created with arguments; the URL passes through
        // StringUtils.nullToEmpty before it is loaded.
        webView.loadUrl(StringUtils.nullToEmpty(getArguments().getString("intro_url")));
    }
}

/*
 * Shows the buy screen for a micro-course: a web page for the unpurchased course, a price bar, a
 * free-claim button and a collect icon in the title bar. initData asks the injected presenter to
 * load course info, and the SpeechBuyView overrides let that presenter fill the page, switch to
 * price-only mode, open ad screens and read or set the collect flag. The price and free-claim
 * buttons act only once presenter.getCourseInfo() is non-null. An event of type 1065 opens the
 * chapter's video or audio page, then hands this activity to AppManager.removeActivity.
 */
package com.evrator.mvp.activity.college;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.UserCourseInfoBean;
import com.evrator.domain.UserCourseInfoDataBean;
import com.evrator.mvp.activity.university.AdverBannerActivity;
import com.evrator.mvp.activity.university.AdvertAudioActivity;
import com.evrator.mvp.activity.university.AdvertVideoActivity;
import com.evrator.mvp.activity.university.AudioPlayActivity;
import com.evrator.mvp.activity.university.DetailsVideoActivity;

import unnamed.AppManager;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.PresenterBinding;
import unnamed.SpeechBuyPresenter;
import unnamed.SpeechBuyView;

@PresenterBinding
public class SpeechBuyActivity extends BaseTitleActivity implements SpeechBuyView{
    @Inject2
    public SpeechBuyPresenter presenter;
    @BindView(R.id.webView)
    public WebView webView;
    /**
     * 是否收藏
     */
    public String isCollection;
    @BindView(R.id.txtPrice)
    public TextView txtPrice;
    @BindView(R.id.llayoutPurchase)
    public LinearLayout llayoutPurchase;
    @BindView(R.id.txtFreeDraw)
    public TextView txtFreeDraw;
    @BindView(R.id.llayoutFreeSee)
    public LinearLayout llayoutFreeSee;
    @BindView(R.id.llayoutPrice)
    public LinearLayout llayoutPrice;
    @BindView(R.id.view)
    public View view;

    /**
     * Picks the ad screen from the ad type: "2" opens the audio ad, "1" the video ad and "3" the
     * banner ad. Each one gets the same ad_id and speech_chapter_id extras. A null data bean does
     * nothing. TextUtils.equals treats null as unequal, so a null or unknown type also opens
     * nothing.
     */
    @Override
    public void jumpToAdvert(UserCourseInfoDataBean dataBean) {
        UserCourseInfoBean bean = dataBean.getData();
        if(bean != null){
            if(TextUtils.equals(bean.getAd_type(), "2")){
                //音频广告
                Intent intent = new Intent(this, AdvertAudioActivity.class);
                intent.putExtra("ad_id", bean.getAd_id());
                intent.putExtra("speech_chapter_id", bean.getSpeech_chapter_id());
                startActivity(intent);
            }else if(TextUtils.equals(bean.getAd_type(), "1")){
                //视频广告
                Intent intent = new Intent(this, AdvertVideoActivity.class);
                intent.putExtra("ad_id", bean.getAd_id());
                intent.putExtra("speech_chapter_id", bean.getSpeech_chapter_id());
                startActivity(intent);
            }else if(TextUtils.equals(bean.getAd_type(), "3")){
                //横幅广告
                Intent intent = new Intent(this, AdverBannerActivity.class);
                intent.putExtra("ad_id", bean.getAd_id());
                intent.putExtra("speech_chapter_id", bean.getSpeech_chapter_id());
                startActivity(intent);
            }
        }
    }

    /**
     * 课程id
     */
    @Override
    public String getCourseId() {
        // getStringExtra returns null when the launching intent had no "course_id". The pay-screen
        // intent forwards that value unchanged.
        return getIntent().getStringExtra("course_id");
    }

    @Override
    public void showPurchaseInfo(UserCourseInfoBean bean) {
        // Only the string "1" counts as collected; null or any other value shows the plain icon.
        // The same value is later returned by getCollectState.
        isCollection = bean.getIs_collection();
        if(TextUtils.equals(isCollection, "1")){
            showCollected();
        }else{
            showUncollected();
        }

        webView.loadUrl(bean.getSpeech_not_purchase_url());
        // Builds the button label from the star price, e.g. a price of 30 gives "开通微课  |  30星球币".
        txtPrice.setText("开通微课  |  " + bean.getStar_price() +"星球币");

        llayoutPurchase.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the free-view row and the divider view, and restyles the price bar with white text on
     * a gradient, so paying is the only offered action.
     */
    @Override
    public void showPriceMode() {
        llayoutFreeSee.setVisibility(View.GONE);

        view.setVisibility(View.GONE);
        txtPrice.setTextColor(getResources().getColor(R.color.white));
        llayoutPrice.setBackgroundResource(R.drawable.purple_gradual_btn_shaper);
    }

    @Override
    public void initData() {
        // Starts the course-info load. Until it yields a non-null getCourseInfo(), onViewClicked
        // and the 1065 event do nothing.
        presenter.loadCourseInfo(false, false);
    }

    @Override
    public void setCollectState(String isCollection) {
        this.isCollection = isCollection;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speech_buy;
    }

    @Override
    public void inItView(View stateView) {
        showRightButton();
        setTitleText("微课");

        initWebView();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // The title-bar right icon toggles the collect state through the presenter after the base
        // class handles the click.
        presenter.toggleCollect(false, false);
    }

    @Override
    public void setRightClickable(boolean clickable) {
        // Looks up the title bar's right icon by id on every call, so the layout must contain
        // igv_title_right.
        findViewById(R.id.igv_title_right).setClickable(clickable);
    }

    @Override
    public String getCollectState() {
        return isCollection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handlers. The fields stay null until
        // this has run.
        ButterKnife.bind(this);

    }

    @Override
    public void showUncollected() {
        setRightResource(R.mipmap.icon_collect);
    }

    @Override
    public void showCollected() {
        setRightResource(R.mipmap.icon_collect_check);
    }

    /**
     * Sets up the WebView with JavaScript, DOM storage, file access, and an app cache of 1024*8192
     * = 8,388,608 bytes (8 MB) in the app's private "cache" directory. It also uses a wide
     * viewport with overview mode so pages fit the screen width.
     */
    public final void initWebView(){
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(false);
        settings.setAppCacheMaxSize(1024*8192);
        settings.setAppCachePath(getApplicationContext().getDir("cache",Context.MODE_PRIVATE).getPath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);//自适应屏幕大小
        settings.setLoadWithOverviewMode(true);//自适应屏幕大小
        // Mixed-content mode and third-party cookies are set only on API 21 (Lollipop) and above,
        // where these WebView APIs exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0+
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(webView,true);
        }
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled instead of proceeding.
                handler.cancel();// 拒绝证书无效的页面
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL keeps navigation out of other apps. http and https
                // links are reloaded in this same WebView unless the activity is finishing, and
                // any other scheme loads nothing.
                if (!isFinishing() && (url.startsWith("http://") || url.startsWith("https://"))) {
                    webView.loadUrl(url);
                }
                return true;
            }
        });
    }
    /**
     * Both buttons require loaded course info. The price bar opens SelectPayMethodActivity with
     * this course_id and order_type "1", and free claim is passed to the presenter.
     */
    @OnClick({R.id.txtFreeDraw, R.id.llayoutPrice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayoutPrice://按钮
                if(presenter.getCourseInfo() != null){
                    Intent intent = new Intent(this, SelectPayMethodActivity.class);
                    intent.putExtra("course_id", getCourseId());
                    intent.putExtra("order_type", "1");

                    startActivity(intent);

                }
                break;
            case R.id.txtFreeDraw://免费领取
                if(presenter.getCourseInfo() != null){
                    presenter.onFreeDrawClick(false, false);
                }
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getType()){
            case 1065:
                if(presenter.getCourseInfo() != null){
                    // Chapter type "1" opens the video detail page. Any other value, including
                    // null, opens the audio player with autoplay off. Both get the chapter id from
                    // the loaded course info.
                    if(TextUtils.equals(presenter.getCourseInfo().getSpeech_chapter_type(),"1")){
                        //跳转到视频页面
                        Intent intent = new Intent(this, DetailsVideoActivity.class);
                        intent.putExtra("chapter_id", presenter.getCourseInfo().getSpeech_chapter_id());
                        startActivity(intent);
                    }else{
                        //音频播放页面
                        Intent intent = new Intent(this, AudioPlayActivity.class);
                        intent.putExtra("chapter_id", presenter.getCourseInfo().getSpeech_chapter_id());
                        intent.putExtra("autoplay", false);

                        startActivity(intent);
                    }
                    AppManager.getInstance().removeActivity(this);
                }
                break;
        }
    }
}

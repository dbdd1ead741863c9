/*
 * Shows a live event's description page. initView reads the serialized LiveBean argument, keeps
 * its id for the presenter and sets up the WebView. The WebView loads the bean's content URL once
 * the page is visible and a view exists. As a LiveView it also takes presenter callbacks:
 * showAttentionList inflates one row per attention group, the follow callbacks restyle a follow
 * button, and openWebPage starts WebViewCommenActivity. The loaded flag links setUserVisibleHint,
 * onResume and onDestroyView so that each created view loads its URL once. The activity saved in
 * onAttach is used for inflation, dialogs and the finishing check during link handling.
 */
package com.evrator.mvp.fragment.Live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.dialog.LiveSpecialBootomSheetDialog;
import com.evrator.domain.AttentionBean;
import com.evrator.domain.AttentionData;
import com.evrator.domain.LectureItem;
import com.evrator.domain.LiveBean;
import com.evrator.mvp.activity.news.WebViewCommenActivity;

import java.util.List;

import unnamed.BaseFragment;
import unnamed.Inject2;
import unnamed.LiveTeacherPresenter;
import unnamed.LiveView;
import unnamed.LoadingDialog;
import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class LiveDescFragment extends BaseFragment implements LiveView {
    public Unbinder unbinder;
    @BindView(R.id.webView)
    public WebView webView;
    /**
     * Set once the content URL has been requested, so the page loads at most once per view
     * even though setUserVisibleHint and onResume both try.
     */
    public boolean loaded;
    public Activity activity;
    @BindView(R.id.llayoutSpecials)
    public LinearLayout llayoutSpecials;
    @BindView(R.id.llayoutAttention)
    public LinearLayout llayoutAttention;
    public LiveBean liveBean;
    public String liveId;
    @Inject2
    public LiveTeacherPresenter presenter;
    public boolean isReady;
    public LoadingDialog callback;

    @Override
    public int getLayoutId() {
        return R.layout.fg_live_desc;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the llayoutSpecials click handler to this root view;
        // onDestroyView undoes this through unbinder.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void openWebPage(String url) {
        Intent intent =new Intent(activity, WebViewCommenActivity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cleared after unbind so that a view created later loads its URL again. webView is
        // already null here, so neither visibility hook can load anything until a new view is
        // bound.
        loaded = false;
    }

    @Override
    public String getLiveId() {
        return liveId;
    }

    @Override
    public void resetAttentionButton(TextView button) {
        // Reuses the not-followed branch by passing "0".
        updateAttentionButton(button,"0");

    }

    /**
     * Maps a follow status to the button's look. "1" gives the followed text (已关注) on the grey
     * rounded background with hint-coloured text. Any other value, null included, gives the follow
     * text (关注) in purple on the outlined background.
     */
    public final void updateAttentionButton(TextView button, String status) {

        if(TextUtils.equals(status,"1")){
            button.setText("已关注");
            button.setBackgroundResource(R.drawable.bg_rect_eee_radius_90);
            button.setTextColor(this.getResources().getColor(R.color.edit_hint));

        }else{
            button.setText("关注");
            button.setBackgroundResource(R.drawable.bg_rect_purple_stroke_radius_90);
            button.setTextColor(this.getResources().getColor(R.color.color_purple));

        }
    }

    @Override
    public void loadData() {
        presenter.updateFollowState(false,false);
    }

    @Override
    public void onFollowSuccess(TextView button) {
        updateAttentionButton(button,"1");
        ToastUtils.show("关注成功 \n 更多粉丝专属福利 敬请期待");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for later use, including the static getHostActivity called by the WebViewClient;
        // the cast assumes the context is an Activity.
        activity = (Activity) context;

    }

    @Override
    public void showAttentionList(AttentionData data) {
        // The specials entry shows only when is_album equals "1"; null or any other value hides
        // it.
        if(TextUtils.equals(data.getIs_album(),"1")){
            llayoutSpecials.setVisibility(View.VISIBLE);
        }else{
            llayoutSpecials.setVisibility(View.GONE);
        }
        List<AttentionBean> list = data.getList();

        // A null list adds no rows. Rows are appended after any children llayoutAttention already
        // holds.
        for (int i = 0; list != null && i < list.size(); i++) {
            AttentionBean bean = list.get(i);
            View item = LayoutInflater.from(activity).inflate(R.layout.item_live_list_parent,
                    llayoutAttention, false);
            TextView txtTheme = item.findViewById(R.id.txtTheme);
            // The theme label shows only when there is more than one group: two groups show it on
            // both rows, and a single group hides it.
            if(list.size()>1){
                txtTheme.setVisibility(View.VISIBLE);
            }else{
                txtTheme.setVisibility(View.GONE);
            }

            // The first row gets a smaller top gap (10 through dp2px) than the rows after it (20).
            if (i == 0) {
                item.setPadding(0, ScreenUtils.dp2px(activity, 10), 0, 0);

            } else {
                item.setPadding(0, ScreenUtils.dp2px(activity, 20), 0, 0);

            }
            ((TextView) item.findViewById(R.id.txtItemTitle)).setText(StringUtils.nullToEmpty(bean.getTheme()));
            List<LectureItem> items = bean.getLecturer();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Lecturers are joined as "name (desc)", separated by 、 with none after the last. Two
            // lecturers A/x and B/y give "A (x)、B (y)". A null or empty list leaves only the 演讲嘉宾：
            // prefix.
            for (int j = 0; items != null && j < items.size(); j++) {
                LectureItem data0 = items.get(j);
                if (j != items.size() - 1) {
                    builder.append(data0.getName() + " (" + data0.getDesc() + ")、");
                } else {
                    builder.append(data0.getName() + " (" + data0.getDesc() + ")");
                }
            }
            ((TextView) item.findViewById(R.id.txtTeacherName)).setText("演讲嘉宾：" + builder.toString());
            // Only the final row hides its divider.
            if (i == list.size() - 1) {
                ((TextView) item.findViewById(R.id.txtDushLine)).setVisibility(View.GONE);
            }
            llayoutAttention.addView(item);

        }
    }

    @Override
    public void initView(View view) {
        // Needs a "liveBean" Serializable argument, which LiveDetailsTabFragment supplies; a
        // missing bundle or bean fails here.
        liveBean = (LiveBean) getArguments().getSerializable("liveBean");
        liveId = liveBean.getId();
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setSupportZoom(false);
        // The app cache lives in the app-private "cache" directory and is capped at 1024*1024*8 =
        // 8,388,608 bytes.
        final String cacheDirPath = getActivity().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        settings.setAppCachePath(cacheDirPath);

        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
        settings.setUseWideViewPort(true); // 支持 viewport 标签
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load some HTTP subresources under the platform's compatibility
            // rules. The setting exists only from Lollipop.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop, third-party cookies must be switched on per WebView, so they are
            // accepted here explicitly.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书错误时取消加载
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true takes over every navigation. http and https links load in this
                // same WebView while the host is not finishing. Any other scheme is dropped.
                if (!getHostActivity(LiveDescFragment.this).isFinishing() && (url.startsWith("http://")
                        || url.startsWith("https://"))) {
                    webView.loadUrl(url);
                }
                return true;

            }

        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists, while webView is still null. In that case nothing
        // happens and onResume does the first load.
        if (getUserVisibleHint() && webView != null && !loaded) {
            // Set before the URL check, so a bean with an empty content URL is not retried for
            // this view.
            loaded = true;
            if (liveBean != null && !TextUtils.isEmpty(liveBean.getContent_url())) {
                webView.loadUrl(liveBean.getContent_url());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a page that is already visible when resumed, whose earlier visibility call found
        // no webView.
        if (getUserVisibleHint() && webView!= null && !loaded) {
            loaded = true;
            if (liveBean != null && !TextUtils.isEmpty(liveBean.getContent_url())) {
                webView.loadUrl(liveBean.getContent_url());
            }
        }
    }


    @OnClick(R.id.llayoutSpecials)
    public void onClick() {
        // The album dialog opens only when the presenter's attention data holds at least one
        // album; the dialog gets that list and this live id.
        if(presenter.getAttentionData().getAlbum_list().size()>0){
            new LiveSpecialBootomSheetDialog(activity, presenter.getAttentionData().getAlbum_list(),getLiveId()).show();

        }
    }

    /**
     * Static accessor for the activity saved in onAttach; the anonymous WebViewClient uses it for
     * the finishing check.
     */
    public static Activity getHostActivity(LiveDescFragment fragment) {
        return fragment.activity;
    }
}

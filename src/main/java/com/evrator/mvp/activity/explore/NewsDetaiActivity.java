/*
 * Shows one news item. initData sends the id, and net_type only when that extra is present, to the
 * news detail endpoint. onSuccess passes the parsed data to showNews, which fills the header
 * texts, loads the avatar and renders the HTML content in the WebView. The click listener set in
 * inItView reads the news field that showNews stores, so a tap before a successful answer does
 * nothing. onDestroy cancels the requests tied to this activity.
 */
package com.evrator.mvp.activity.explore;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.domain.NewsDetailBean;
import com.evrator.domain.NewsDetailDataBean;
import com.evrator.mvp.activity.star.PersonalHomePageActivity;
import com.evrator.view.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.ApiEndpoint;
import unnamed.ResponseCallback;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * A news item: its title, source and content, under the account that published it (a tap on the
 * account opens its home page). Extras: "id", and "net_type" ("1" star account, "2" post) when
 * the item came from one of those.
 */
public class NewsDetaiActivity extends BaseActivity {

    @BindView(R.id.igvHeadImage)
    public CircleImageView igvHeadImage;
    @BindView(R.id.igvUserType)
    public CircleImageView igvUserType;
    @BindView(R.id.txtUserName)
    public TextView txtUserName;
    @BindView(R.id.txtUserDesc)
    public TextView txtUserDesc;
    @BindView(R.id.llayoutPersonalHomePage)
    public LinearLayout llayoutPersonalHomePage;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtSource)
    public TextView txtSource;

    /**
     * Null until showNews runs; the home-page click checks it, so it also marks whether the
     * details have loaded.
     */
    public NewsDetailBean news;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void inItView(View view) {
        llayoutPersonalHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed: news is null until the answer arrives, and an empty uid
                // is never passed on to the home page.
                if (news != null && !TextUtils.isEmpty(news.getUid())) {
                    Intent intent = new Intent(NewsDetaiActivity.this, PersonalHomePageActivity.class);
                    intent.putExtra("uid", news.getUid());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        // A missing id extra is sent as an empty value rather than null; the request still goes
        // out.
        params.put("id", StringUtils.nullToEmpty(getIntent().getStringExtra("id")));
        // net_type is added only when the extra exists, so an item opened without it sends just
        // the id.
        if (getIntent().hasExtra("net_type")) {
            params.put("net_type", StringUtils.nullToEmpty(getIntent().getStringExtra("net_type")));
        }
        ApiClient.request(this, this, ApiEndpoint.NEWS_DETAIL_DATA, params, true, NewsDetailDataBean.class, new ResponseCallback<NewsDetailDataBean>() {
            @Override
            public void onError(String msg, int code) {
                // Runs the base callback's error handling first, then shows the message to the
                // user.
                super.onError(msg, code);
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(NewsDetailDataBean response) {
                // Skips updating views once the activity is finishing, and drops an answer without
                // data so showNews never receives null.
                if (isFinishing() || response.getData() == null) {
                    return;
                }
                showNews(response.getData());
            }
        });
    }

    public void showNews(NewsDetailBean bean) {
        // Stored first, so the click listener can reach the uid even if a later step here fails.
        news = bean;
        txtTitle.setText(StringUtils.nullToEmpty(bean.getTitle()));
        txtSource.setText(StringUtils.nullToEmpty(bean.getSource()));
        txtUserName.setText(StringUtils.nullToEmpty(bean.getNickname()));
        txtUserDesc.setText(StringUtils.nullToEmpty(bean.getUser_desc()));
        // The avatar is loaded only for a non-empty url; otherwise igvHeadImage keeps what the
        // layout gives it.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            Glide.with(this).load(bean.getAvatar()).into(igvHeadImage);
        }
        // Loads the HTML string itself instead of a page URL, with no base URL and UTF-8 encoding;
        // null content gives an empty page.
        webView.loadDataWithBaseURL(null, StringUtils.nullToEmpty(bean.getContent()), "text/html", "UTF-8", null);
    }

    @Override
    public void onDestroy() {
        // Cancels the requests started with this activity as their tag before the base teardown,
        // so a late answer does not reach views that are being destroyed.
        ApiClient.cancel(this);
        super.onDestroy();
    }
}

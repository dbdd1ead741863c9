/*
 * Shows a server-held HTML page in a WebView, chosen by the "type" extra. inItView reads the extra
 * and sets the title. initData then uses that stored type: for 3 it requests ACTIVITY_RULE and
 * loads the HTML string from the reply into the WebView. initData therefore depends on inItView
 * having set type first.
 */
package com.evrator.mvp.activity.login;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.ApiEndpoint;
import unnamed.ResponseCallback;
import unnamed.ToastUtils;

/**
 * Shows a text page that the server keeps as HTML, chosen by the "type" extra: 3 is the rules of
 * the invite-friends activity.
 */
public class WebLoadDataActivity extends BaseTitleActivity {

    @BindView(R.id.webView)
    public WebView webView;

    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_load_data;
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        // A missing extra falls back to 3, so the rules page is what opens by default.
        type = getIntent().getIntExtra("type", 3);
        if (type == 3) {
            setTitleText("活动规则");
        }
    }

    @Override
    public void initData() {
        // Any other type makes no request and leaves the WebView blank.
        if (type != 3) {
            return;
        }
        ApiClient.request(this, this, ApiEndpoint.ACTIVITY_RULE, new HashMap<>(), true, null, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String body) {
                // The body is parsed as a JSON object; the HTML is read from its "data" object's
                // "content" field.
                JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
                // The HTML text itself is loaded, not a URL, and no base URL is given.
                webView.loadDataWithBaseURL(null, data.get("content").getAsString(), "text/html", "utf-8", null);
            }

            @Override
            public void onError(String msg, int code) {
                // Only the message is shown; the error code is not used.
                ToastUtils.show(msg);
            }
        });
    }
}

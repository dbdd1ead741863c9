/*
 * Exposes methods that JavaScript in a WebView can call to open a live screen, open article or web
 * links, preview images and report that a page has finished. Each method uses the Context passed
 * to a constructor and casts it to the activity type it needs, so a call works only when that
 * context is the matching activity. pageFinish reaches a listener only when the two-argument
 * constructor supplied one.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.domain.StarImageBean;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.star.StarInformationDetailActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;
import java.util.List;

public class JsBridge {

    public Context context;
    public WebView webView;
    public PageFinishListener pageFinishListener;

    public JsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void jumpLive(String id) {
        // Concatenating with an empty string turns a null id into the text "null" instead of
        // failing. The context must be an Activity, because the screen closes itself right after
        // it starts the live screen.
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("live_id", id + "");
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void openHtml(String url) {
        // article links are opened in place; the number is the length of the matched prefix
        if (url.startsWith("https://m.xy.example/pages/articleDetail/index?id=")) {
            // For example, the matched prefix followed by 123 yields the id 123, which opens
            // inside the current screen. The context must be a StarInformationDetailActivity, or
            // the cast fails.
            url = url.substring(50, url.length());
            ((StarInformationDetailActivity)context).openArticleById(StringUtils.nullToEmpty(url));
        } else if (url.startsWith("https://www.site.example/portal/article-") && url.contains(".html")) {
            // The id is the text between the prefix and the first ".html", so
            // ".../article-77.html" gives 77. The contains check keeps indexOf from returning -1.
            url = url.substring(40, url.indexOf(".html"));
            ((StarInformationDetailActivity)context).openArticleById(StringUtils.nullToEmpty(url));
        } else {
            // Every other URL opens in a separate web view screen.
            Intent intent = new Intent(context, WebViewCommenActivity.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }

    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void openPicture(String picUrls) {
        // The JSON must carry a list of image paths, because the loop below iterates it directly.
        // Its index picks the image that is shown first.
        StarImageBean starImageBean = new GsonHelper().fromJson(picUrls, StarImageBean.class);
        List<String> imgList = starImageBean.getList();
        ArrayList<LocalMedia> imgMedia = new ArrayList<>();
        for (String item : imgList) {
            LocalMedia localMedia = new LocalMedia();
            // Null entries become empty paths, so each position in the list still yields one
            // preview item and stays aligned with the page's index.
            localMedia.setPath(StringUtils.nullToEmpty(item));
            imgMedia.add(localMedia);
        }
        // The context must be a BaseActivity, and images load through GlideImageEngine.
        PictureSelector.create((BaseActivity) context)
                .openPreview()
                .setImageEngine(GlideImageEngine.getInstance())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(starImageBean.getIndex(), false, imgMedia);
    }


    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void pageFinish() {
        // Without a listener, the call from the page does nothing.
        if (pageFinishListener != null){
            pageFinishListener.onPageFinished();
        }
    }

    public JsBridge(Context context, PageFinishListener pageFinishListener) {
        this.context = context;
        this.pageFinishListener = pageFinishListener;
    }

    public interface PageFinishListener {
        void onPageFinished();
    }

}

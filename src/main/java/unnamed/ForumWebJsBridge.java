/*
 * Exposes methods to JavaScript running in the forum web page, each forwarded to the held
 * ForumWebActivity: dismissing its save dialog, finishing it, changing its toolbar, showing a
 * share dialog, previewing images or starting other screens. pageType, fixed at construction,
 * decides whether jumpPage finishes the current page before starting the next one. JSON arguments
 * from the page are parsed with GsonHelper into bean objects.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.evrator.domain.ForumShareBean;
import com.evrator.domain.StarImageBean;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.forum.ForumWebActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import android.content.Context;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * web js 方法类
 *
 */
public class ForumWebJsBridge {
    /**
     * Selects the close behaviour in jumpPage: types 1, 2 and 4 finish this page, and all other
     * values keep it open.
     */
    public int pageType;
    public ForumWebActivity activity;

    public ForumWebJsBridge(int pageType,ForumWebActivity activity){
        this.pageType=pageType;
        this.activity=activity;
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void apiFinish(){
        activity.dismissSaveDialog();
    }
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void closePage(){
        activity.finish();
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void jumpPage(String type,String id){
        // Example: pageType 2 with type "1" first finishes this page, then opens a
        // ForumWebActivity with type 1.
        switch (pageType){
            case 0:
                break;
            case 1:
                closePage();
                break;
            case 2:
                closePage();
                break;
            case 3:
                break;
            case 4:
                closePage();
                break;
            default:
                break;
        }

        // type is the string sent by the page. "0" and "2" open a ForumWebActivity with that type
        // and the id, and "1" opens one with type 1 and no id. "3" opens login with jump type 3,
        // and "4" opens MainActivity at position 2. Any other value does nothing beyond the close
        // step above.
        switch (type){
            case "0":
                Intent intent=new Intent(activity, ForumWebActivity.class);
                intent.putExtra("type",0);
                // Concatenating with "" turns a null id into the text "null" rather than a null
                // extra.
                intent.putExtra("id",""+id);
                activity.startActivity(intent);
                break;
            case "1":
                intent=new Intent(activity, ForumWebActivity.class);
                intent.putExtra("type",1);
                activity.startActivity(intent);
                break;
            case "2":
                intent=new Intent(activity, ForumWebActivity.class);
                intent.putExtra("type",2);
                intent.putExtra("id",""+id);
                activity.startActivity(intent);
                break;
            case "3":
                Intent loginIntent=new Intent(activity, LoginActivity.class);
                loginIntent.putExtra("login_succeed_jump_type", 3);
                activity.startActivity(loginIntent);
                break;

            case "4"://跳转到首页
                intent=new Intent(activity,MainActivity.class);
                intent.putExtra("position",2);
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void openPicture(String bean){
        GsonHelper gsonHelper=new GsonHelper();
        // The JSON gives the URL list and the index of the image shown first. Every URL goes
        // through StringUtils.nullToEmpty before it is previewed.
        StarImageBean starImageBean=gsonHelper.fromJson(bean, StarImageBean.class);
        List<String> starImages=starImageBean.getList();
        // The preview receives the media in the same order as the JSON list, so getIndex must be a
        // position within it.
        ArrayList<LocalMedia> localMedia=new ArrayList<>();
        for (String url:starImages) {
            LocalMedia  media=new LocalMedia();
            media.setPath(StringUtils.nullToEmpty(url));
            localMedia.add(media);
        }
        PictureSelector.create(activity)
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
                }).startActivityPreview(starImageBean.getIndex(),false,localMedia);
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void showEditTools(String isShow,String content){
       // isShow and content are handed on as the raw strings sent by the page; the activity
       // decides how to read them.
       activity.updateToolbarVisibility(isShow,content);
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void shareAciton(String bean){
        GsonHelper gsonHelper=new GsonHelper();
        ForumShareBean shareBean = gsonHelper.fromJson(bean, ForumShareBean.class);
        activity.showShareDialog(shareBean);
    }

}

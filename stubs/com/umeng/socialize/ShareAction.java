// Stand-in for Umeng share's ShareAction: collects what to share and to which platform. share()
// hands it to UMShareAPI, which reports the platform as not installed. open() shows a share board
// listing the display list and the added buttons; the pick goes to the board listener if one is
// set, else the content is shared to the picked platform.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {

    public final Activity activity;
    public SHARE_MEDIA platform;
    public UMShareListener listener;
    public BaseMediaObject media;
    public String text;
    public String subject;
    public List<SHARE_MEDIA> displayList = new ArrayList<>();
    public List<String> buttonNames = new ArrayList<>();
    public ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = new ArrayList<>(Arrays.asList(platforms));
        return this;
    }

    public ShareAction addButton(String title, String name, String icon, String url) {
        buttonNames.add(name);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener boardListener) {
        this.boardListener = boardListener;
        return this;
    }

    public void share() {
        UMShareAPI.get(activity).share(platform, listener);
    }

    public void open() {
        List<String> items = new ArrayList<>();
        for (SHARE_MEDIA media : displayList) {
            items.add(media.name());
        }
        items.addAll(buttonNames);
        new AlertDialog.Builder(activity)
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    SHARE_MEDIA picked = which < displayList.size() ? displayList.get(which) : null;
                    if (boardListener != null) {
                        boardListener.onclick(picked, picked == null ? buttonNames.get(which - displayList.size()) : null);
                    } else if (picked != null) {
                        setPlatform(picked).share();
                    }
                })
                .show();
    }
}

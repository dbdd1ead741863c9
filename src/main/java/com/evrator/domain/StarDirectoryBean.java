/*
 * Holds the header data of a star column page: the column title, image and update time, the
 * author's uid, nickname, avatar and article_user_type, the is_fans and is_mine flags, and the
 * share_* and applet_* fields a share action reads. Every field is a string. is_fans is the only
 * field that can change after the object is filled, through setIs_fans.
 */
package com.evrator.domain;

import java.io.Serializable;

/**
 * The head of a star column: author, follow state and what to share.
 */
public class StarDirectoryBean implements Serializable {
    /**
     * The applet_* fields are kept apart from the share_* fields; this class does not combine
     * them.
     */
    private String applet_appid;
    private String applet_url;
    private String article_user_type;
    private String img;
    private String is_fans;
    /**
     * is_mine and is_fans are string flags, so callers compare text rather than booleans.
     */
    private String is_mine;
    private String nickname;
    private String share_desc;
    private String share_thum_image_url;
    private String share_title;
    private String share_url;
    private String title;
    private String uid;
    private String update_time;
    private String user_avater;

    public String getApplet_appid() {
        return applet_appid;
    }

    public String getApplet_url() {
        return applet_url;
    }

    public String getArticle_user_type() {
        return article_user_type;
    }

    public String getImg() {
        return img;
    }

    public String getIs_fans() {
        return is_fans;
    }

    public String getIs_mine() {
        return is_mine;
    }

    public String getNickname() {
        return nickname;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public String getShare_thum_image_url() {
        return share_thum_image_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_avater() {
        return user_avater;
    }

    /**
     * The only setter, so the follow state can be changed in place on this instance; every other
     * field keeps the value it was filled with.
     */
    public void setIs_fans(String is_fans) {
        this.is_fans = is_fans;
    }
}

/*
 * Holds one entry of a star column list: the column's id, title, cover images and article count,
 * the author's uid, nickname, avatar and article_user_type, and the latest article's id and title
 * plus a details url. All fields are read-only. id and article_num are ints, so if they are never
 * filled they read as 0, while unfilled strings read as null.
 */
package com.evrator.domain;

import java.io.Serializable;

/**
 * One star column with its author and latest article.
 */
public class StarSpecialColumnItemBean implements Serializable {
    private String app_details_url;
    private String article_id;
    private int article_num;
    private String article_title;
    private String article_user_type;
    /**
     * cover_image and img are two separate image fields, returned as they are.
     */
    private String cover_image;
    /**
     * Unlike the string ids of the other beans, this id is an int; a caller that needs text must
     * convert it.
     */
    private int id;
    private String img;
    private String nickname;
    private String title;
    private String uid;
    private String update_time;
    private String user_avater;

    public String getApp_details_url() {
        return app_details_url;
    }

    public String getArticle_id() {
        return article_id;
    }

    public int getArticle_num() {
        return article_num;
    }

    public String getArticle_title() {
        return article_title;
    }

    public String getArticle_user_type() {
        return article_user_type;
    }

    public String getCover_image() {
        return cover_image;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getNickname() {
        return nickname;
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
}

/*
 * Read-only record of one article comment message: nothing in the class assigns its private
 * fields, so values arrive only through whatever fills fields directly, such as reflection-based
 * JSON parsing. Each getter hands back its stored String unchanged.
 */
package com.evrator.domain;

import java.io.Serializable;

/**
 * One article comment message (someone replied to or mentioned the user).
 */
public class ArticleMessageItemBean implements Serializable {
    /**
     * Every field is a String, ids and publish_time included, so any number or date must be parsed
     * by the caller; a key missing from the payload leaves its field null.
     */
    private String app_details_url;
    private String article_id;
    private String article_user_type;
    private String content;
    private String description;
    private String id;
    private String nickname;
    private String pid;
    private String publish_time;
    private String reply_content;
    private String status;
    private String tid;
    private String title;
    private String type;
    private String user_avater;

    /**
     * No getter trims, converts or substitutes a default, so callers must check for null or empty
     * text themselves.
     */
    public String getApp_details_url() {
        return app_details_url;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getArticle_user_type() {
        return article_user_type;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPid() {
        return pid;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getReply_content() {
        return reply_content;
    }

    public String getStatus() {
        return status;
    }

    public String getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUser_avater() {
        return user_avater;
    }
}

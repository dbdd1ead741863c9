/*
 * Describes one forum item with an id, title, publish time, a details URL and three counters, all
 * stored as text through plain accessors.
 */
package com.evrator.domain;

public class UserForumItemBean {
    private String app_details_url;
    /**
     * comment_num, praise_num and watch_num are strings, so a count must be parsed before
     * arithmetic: "9" + 1 in Java is the string "91", not 10.
     */
    private String comment_num;
    private String id;
    private String praise_num;
    /**
     * publish_time is kept as the raw string; no date format is assumed or checked.
     */
    private String publish_time;
    private String title;
    private String watch_num;

    public String getApp_details_url() {
        return this.app_details_url;
    }

    public String getComment_num() {
        return this.comment_num;
    }

    public String getId() {
        return this.id;
    }

    public String getPraise_num() {
        return this.praise_num;
    }

    public String getPublish_time() {
        return this.publish_time;
    }

    public String getTitle() {
        return this.title;
    }

    public String getWatch_num() {
        return this.watch_num;
    }

    public void setApp_details_url(String app_details_url) {
        this.app_details_url = app_details_url;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWatch_num(String watch_num) {
        this.watch_num = watch_num;
    }
}

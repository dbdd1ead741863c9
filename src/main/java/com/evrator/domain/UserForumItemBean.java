package com.evrator.domain;

/**
 * One forum post entry. All fields are Strings and stay null until set.
 */
public class UserForumItemBean {
    private String app_details_url;
    /**
     * comment_num, praise_num and watch_num are stored as text. Summing or sorting them needs
     * parsing, because as strings "10" orders before "9".
     */
    private String comment_num;
    private String id;
    private String praise_num;
    /**
     * publish_time is kept exactly as given, and no date parsing happens here.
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

    public void setApp_details_url(String str) {
        this.app_details_url = str;
    }

    public void setComment_num(String str) {
        this.comment_num = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setPraise_num(String str) {
        this.praise_num = str;
    }

    public void setPublish_time(String str) {
        this.publish_time = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setWatch_num(String str) {
        this.watch_num = str;
    }
}

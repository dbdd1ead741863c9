/*
 * Collects one home page's data as String fields: ids, nickname and avatar, counts, is_ flags,
 * share details and applet settings. Every getter returns its field unchanged and every setter
 * overwrites it, with no checks, defaults or derived values. As a result, any value that is never
 * set stays null.
 */
package com.evrator.domain;

public class HomePageBean {

    /**
     * applet_appid and applet_url are independent, so setting one leaves the other as it was.
     */
    private String applet_appid;
    private String applet_url;
    /**
     * Counts such as this one are Strings, so code that sums or compares them must parse them and
     * handle null or non-numeric text.
     */
    private String article_num;
    private String article_text_num;
    /**
     * Free-form String; the class defines no set of allowed values for it.
     */
    private String article_user_type;
    private String article_video_num;
    private String column_num;
    private String dy_uid;
    private String fans_num;
    /**
     * The is_ fields are Strings, not booleans, so any check must compare text, and a null value
     * matches no expected string.
     */
    private String is_author;
    private String is_fans;
    private String is_honcho;
    private String is_mine;
    private String is_vip;
    private String nickname;
    private String praise_num;
    /**
     * The share_ fields are set separately, so a consumer must handle any one of them being null
     * while the others are filled.
     */
    private String share_desc;
    private String share_thum_image_url;
    private String share_title;
    private String share_url;
    /**
     * None of these counts is computed from another; for example, article_num is not derived from
     * article_text_num and article_video_num.
     */
    private String topic_num;
    private String uid;
    private String user_avater;

    /**
     * Each getter returns its field as stored, including null.
     */
    public String getApplet_appid() {
        return this.applet_appid;
    }

    public String getApplet_url() {
        return this.applet_url;
    }

    public String getArticle_num() {
        return this.article_num;
    }

    public String getArticle_text_num() {
        return this.article_text_num;
    }

    public String getArticle_user_type() {
        return this.article_user_type;
    }

    public String getArticle_video_num() {
        return this.article_video_num;
    }

    public String getColumn_num() {
        return this.column_num;
    }

    public String getDy_uid() {
        return this.dy_uid;
    }

    public String getFans_num() {
        return this.fans_num;
    }

    public String getIs_author() {
        return this.is_author;
    }

    public String getIs_fans() {
        return this.is_fans;
    }

    public String getIs_honcho() {
        return this.is_honcho;
    }

    public String getIs_mine() {
        return this.is_mine;
    }

    public String getIs_vip() {
        return this.is_vip;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPraise_num() {
        return this.praise_num;
    }

    public String getShare_desc() {
        return this.share_desc;
    }

    public String getShare_thum_image_url() {
        return this.share_thum_image_url;
    }

    public String getShare_title() {
        return this.share_title;
    }

    public String getShare_url() {
        return this.share_url;
    }

    public String getTopic_num() {
        return this.topic_num;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUser_avater() {
        return this.user_avater;
    }

    public void setApplet_appid(String applet_appid) {
        this.applet_appid = applet_appid;
    }

    public void setApplet_url(String applet_url) {
        this.applet_url = applet_url;
    }

    public void setArticle_num(String article_num) {
        this.article_num = article_num;
    }

    public void setArticle_text_num(String article_text_num) {
        this.article_text_num = article_text_num;
    }

    public void setArticle_user_type(String article_user_type) {
        this.article_user_type = article_user_type;
    }

    public void setArticle_video_num(String article_video_num) {
        this.article_video_num = article_video_num;
    }

    public void setColumn_num(String column_num) {
        this.column_num = column_num;
    }

    public void setDy_uid(String dy_uid) {
        this.dy_uid = dy_uid;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public void setIs_author(String is_author) {
        this.is_author = is_author;
    }

    public void setIs_fans(String is_fans) {
        this.is_fans = is_fans;
    }

    public void setIs_honcho(String is_honcho) {
        this.is_honcho = is_honcho;
    }

    public void setIs_mine(String is_mine) {
        this.is_mine = is_mine;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public void setShare_thum_image_url(String share_thum_image_url) {
        this.share_thum_image_url = share_thum_image_url;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setTopic_num(String topic_num) {
        this.topic_num = topic_num;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_avater(String user_avater) {
        this.user_avater = user_avater;
    }

}

/*
 * Holds one user entry: id, username, avatar, article_user_type, is_honcho, and the counts
 * fans_num and praise_num, all as strings read and written directly.
 */
package com.evrator.domain;

public class FramerItemBean {
    private String article_user_type;
    private String avatar;
    /**
     * The counts are strings, so numeric display or sorting needs a parse that handles null and
     * non-numeric text.
     */
    private String fans_num;
    private String id;
    /**
     * article_user_type and is_honcho are plain strings with no values defined here. Any check
     * must compare against what the data source sends and expect null when a value is absent.
     */
    private String is_honcho;
    private String praise_num;
    private String username;

    public String getArticle_user_type() {
        return article_user_type;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFans_num() {
        return fans_num;
    }

    public String getId() {
        return id;
    }

    public String getIs_honcho() {
        return is_honcho;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public String getUsername() {
        return username;
    }

    public void setArticle_user_type(String article_user_type) {
        this.article_user_type = article_user_type;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_honcho(String is_honcho) {
        this.is_honcho = is_honcho;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

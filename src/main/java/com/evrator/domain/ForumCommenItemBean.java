/*
 * Holds one row of a forum list: the poster's avatar, username and uid, the post's id and title,
 * the counters clicknum, postnum and zannum, the flags is_hot, is_image and is_vip, lasttime, and
 * a type array. Every value is a String or String array that is read and written directly.
 */
package com.evrator.domain;

public class ForumCommenItemBean {

    private String avatar;
    /**
     * The counters are strings, so showing or comparing them as numbers needs a parse that handles
     * null and non-numeric text.
     */
    private String clicknum;
    private String id;
    /**
     * The flags are strings, not booleans, and this class gives their values no meaning. Any check
     * must compare against the exact values the data source uses and expect null when a flag is
     * absent.
     */
    private String is_hot;
    private String is_image;
    private String is_vip;
    private String lasttime;
    private String postnum;
    private String title;
    /**
     * type is stored and returned as the same array, so writing into the array a getter returns
     * changes this bean. It is null until set.
     */
    private String[] type;
    private String uid;
    private String username;
    private String zannum;

    public String getAvatar() {
        return avatar;
    }

    public String getClicknum() {
        return clicknum;
    }

    public String getId() {
        return id;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public String getIs_image() {
        return is_image;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getLasttime() {
        return lasttime;
    }

    public String getPostnum() {
        return postnum;
    }

    public String getTitle() {
        return title;
    }

    public String[] getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getZannum() {
        return zannum;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClicknum(String clicknum) {
        this.clicknum = clicknum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public void setIs_image(String is_image) {
        this.is_image = is_image;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public void setPostnum(String postnum) {
        this.postnum = postnum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String[] type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setZannum(String zannum) {
        this.zannum = zannum;
    }
}

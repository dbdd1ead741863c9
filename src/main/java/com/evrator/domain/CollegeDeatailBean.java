/*
 * Holds the detail record of a college entry (counts, times, status, title, tag, image,
 * introduction, failure reason), all as Strings behind plain accessors. It implements
 * java.io.Serializable, so an instance can go through Java serialization, for example as a
 * Serializable extra in an Android Intent or Bundle.
 */
package com.evrator.domain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and reading bytes written by the old shape then throws
 * InvalidClassException.
 */
public class CollegeDeatailBean implements Serializable {
    /**
     * All fields are Strings, which are Serializable themselves, so the whole object graph
     * serializes without extra work.
     */
    private String coin_amount;
    /**
     * Counts such as this one are text and need parsing before any math.
     */
    private String collect_num;
    private String comment_num;
    private String create_time;
    /**
     * Null unless set; the class does not link it to status.
     */
    private String fail_reason;

    public String getCoin_amount() {
        return coin_amount;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getStatus() {
        return status;
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Returns the count as text; compare or parse it rather than treating it as an int.
     */
    public String getWatch_num() {
        return watch_num;
    }

    /**
     * These fields are declared after their getters and start null until set.
     */
    private  String image;
    private String introduce;
    private String publish_time;
    private String status;
    private String tag_name;
    private String title;
    private String update_time;
    private String watch_num;

    public void setCoin_amount(String coin_amount) {
        this.coin_amount = coin_amount;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWatch_num(String watch_num) {
        this.watch_num = watch_num;
    }
}

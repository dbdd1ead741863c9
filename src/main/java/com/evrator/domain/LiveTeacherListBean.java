/*
 * Describes one entry in a teacher list as fourteen string fields with plain accessors and no
 * logic or validation. Every value is kept as text, including the ids, the sort key, the timestamp
 * and the flag-like fields, so any numeric or boolean use needs conversion by the caller. Unlike
 * LiveTab, the class does not implement Serializable, so Java serialization cannot write it.
 * LiveTeacherDataBean holds these entries in its data list.
 */
package com.evrator.domain;

public class LiveTeacherListBean {

    private String id;
    private String user_id;
    private String name;
    private String job_title;
    private String introduction;
    /**
     * Kept as a string, so ordering by it compares text: "10" sorts before "9" unless the caller
     * parses it first.
     */
    private String category_sort;
    /**
     * Stored as given, with no date parsing or format check.
     */
    private String create_time;
    private String status;
    /**
     * The four image fields are independent values; nothing here picks one or falls back to
     * another when one is null.
     */
    private String category_image;
    private String circle_image;
    private String app_image;
    private String pc_image;
    /**
     * Like is_category, this flag is text, so a check must compare the exact string, and an unset
     * flag is null rather than false.
     */
    private String is_fans;
    private String is_category;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getJob_title() {
        return job_title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCategory_sort() {
        return category_sort;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getStatus() {
        return status;
    }

    public String getCategory_image() {
        return category_image;
    }

    public String getCircle_image() {
        return circle_image;
    }

    public String getApp_image() {
        return app_image;
    }

    public String getPc_image() {
        return pc_image;
    }

    public String getIs_fans() {
        return is_fans;
    }

    public String getIs_category() {
        return is_category;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setCategory_sort(String category_sort) {
        this.category_sort = category_sort;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public void setCircle_image(String circle_image) {
        this.circle_image = circle_image;
    }

    public void setApp_image(String app_image) {
        this.app_image = app_image;
    }

    public void setPc_image(String pc_image) {
        this.pc_image = pc_image;
    }

    public void setIs_fans(String is_fans) {
        this.is_fans = is_fans;
    }

    public void setIs_category(String is_category) {
        this.is_category = is_category;
    }
}

/*
 * Preview of one chapter with its course title and image, intro_url, lecturer name and a list of
 * EditChapterDetailItemBean items. All scalar values, including total_time, item_num, listorder
 * and type, are Strings.
 */
package com.evrator.domain;

import java.util.List;

public class ChapterPreviewBean {
    private String id;
    private String title;
    private String resourse;
    private String listorder;
    private String type;
    private String total_time;
    private String item_num;
    private String course_title;

    /**
     * These accessors appear before the course_image field is declared, which Java allows because
     * field order inside a class does not affect access.
     */
    public String getCourse_image() {
        return course_image;
    }

    public String getCourse_title() {
        return course_title;
    }

    /**
     * The fields course_image, intro_url and lecturer_nickname are declared here, after earlier
     * getters, but each one still has a matching getter and setter below.
     */
    private String course_image;
    private String intro_url;
    private String lecturer_nickname;
    /**
     * The items list is null until setItems runs. Its element type is EditChapterDetailItemBean,
     * not the SlideVideoBean used by ChapterDetailItemBean.
     */
    private List<EditChapterDetailItemBean> items;

    public String getId() {
        return id;
    }

    public String getIntro_url() {
        return intro_url;
    }

    public String getItem_num() {
        return item_num;
    }

    public List<EditChapterDetailItemBean> getItems() {
        return items;
    }

    public String getLecturer_nickname() {
        return lecturer_nickname;
    }

    public String getListorder() {
        return listorder;
    }

    public String getResourse() {
        return resourse;
    }

    public String getTitle() {
        return title;
    }

    /**
     * total_time is a String, so callers must parse it before adding up durations, and they need
     * to handle null or empty text.
     */
    public String getTotal_time() {
        return total_time;
    }

    public String getType() {
        return type;
    }

    public void setCourse_image(String course_image) {
        this.course_image = course_image;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro_url(String intro_url) {
        this.intro_url = intro_url;
    }

    public void setItem_num(String item_num) {
        this.item_num = item_num;
    }

    public void setItems(List<EditChapterDetailItemBean> items) {
        this.items = items;
    }

    public void setLecturer_nickname(String lecturer_nickname) {
        this.lecturer_nickname = lecturer_nickname;
    }

    public void setListorder(String listorder) {
        this.listorder = listorder;
    }

    public void setResourse(String resourse) {
        this.resourse = resourse;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    public void setType(String type) {
        this.type = type;
    }
}

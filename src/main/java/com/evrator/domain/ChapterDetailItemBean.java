/*
 * Detail view of one chapter combined with data about its parent course and a list of
 * SlideVideoBean items. Chapter fields (id, title, resourse, type, listorder) sit next to course
 * fields (course_id, course_title, course_type, course_image, course_price) and lecturer text.
 * Counts and timing appear as video_num, item_num, play_time and total_time. Several yes/no-style
 * values are Strings, so callers compare text rather than booleans.
 */
package com.evrator.domain;

import java.util.List;

public class ChapterDetailItemBean {
    private String course_id;
    private String id;
    private String title;
    /**
     * The field keeps the spelling resourse, and its getter and setter match that spelling.
     * Renaming any of the three changes the property name seen by name-based mappers.
     */
    private String resourse;
    private int type;
    /**
     * Here listorder is a String, whereas Chapter stores it as an int. Sorting by this field
     * compares text unless it is parsed first, so "10" orders before "9".
     */
    private String listorder;
    /**
     * The fields is_purchase, try_see and is_collection are Strings holding flag values. Tests
     * must compare their text and handle null, since none of them has a default.
     */
    private String is_purchase;
    private String lecturer_nickname;
    private String about_lecturer;
    private String try_see;
    private String is_collection;
    /**
     * The course_price field is also a String, so any arithmetic or comparison needs parsing
     * first. An empty or non-numeric value would make that parsing fail.
     */
    private String course_price;
    private String course_title;
    private String course_type;
    private String course_image;
    private int video_num;
    private int item_num;
    /**
     * play_time is a long while total_time is an int. Mixing them in arithmetic widens the result
     * to long, and the units of both are not fixed here.
     */
    private long play_time;
    private int total_time;
    private String intro_url;
    private String image;
    /**
     * The items list is null until setItems is called, so callers must check it before iterating.
     */
    private List<SlideVideoBean> items;

    public String getAbout_lecturer() {
        return about_lecturer;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_image() {
        return course_image;
    }

    public String getCourse_price() {
        return course_price;
    }

    public String getCourse_title() {
        return course_title;
    }

    public String getCourse_type() {
        return course_type;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIntro_url() {
        return intro_url;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public String getIs_purchase() {
        return is_purchase;
    }

    public int getItem_num() {
        return item_num;
    }

    public List<SlideVideoBean> getItems() {
        return items;
    }

    public String getLecturer_nickname() {
        return lecturer_nickname;
    }

    public String getListorder() {
        return listorder;
    }

    public long getPlay_time() {
        return play_time;
    }

    public String getResourse() {
        return resourse;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_time() {
        return total_time;
    }

    public String getTry_see() {
        return try_see;
    }

    public int getType() {
        return type;
    }

    public int getVideo_num() {
        return video_num;
    }

    public void setAbout_lecturer(String about_lecturer) {
        this.about_lecturer = about_lecturer;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_image(String course_image) {
        this.course_image = course_image;
    }

    public void setCourse_price(String course_price) {
        this.course_price = course_price;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntro_url(String intro_url) {
        this.intro_url = intro_url;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public void setIs_purchase(String is_purchase) {
        this.is_purchase = is_purchase;
    }

    public void setItem_num(int item_num) {
        this.item_num = item_num;
    }

    public void setItems(List<SlideVideoBean> items) {
        this.items = items;
    }

    public void setLecturer_nickname(String lecturer_nickname) {
        this.lecturer_nickname = lecturer_nickname;
    }

    public void setListorder(String listorder) {
        this.listorder = listorder;
    }

    public void setPlay_time(long play_time) {
        this.play_time = play_time;
    }

    public void setResourse(String resourse) {
        this.resourse = resourse;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_time(int total_time) {
        this.total_time = total_time;
    }

    public void setTry_see(String try_see) {
        this.try_see = try_see;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo_num(int video_num) {
        this.video_num = video_num;
    }
}

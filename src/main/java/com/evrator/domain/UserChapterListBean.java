/*
 * Describes one entry of a chapter list: text attributes such as title, type and total_time, plus
 * lists of UserChapetSlideBean and UserChapetVideoBean items. It implements Serializable, so the
 * whole entry can be written out with Java serialization.
 */
package com.evrator.domain;

import java.io.Serializable;
import java.util.List;

/**
 * No explicit serialVersionUID is declared, so the JVM derives one from the class shape, and
 * adding or removing a field makes previously serialized copies fail to load.
 */
public class UserChapterListBean implements Serializable {
    private String course_image;
    private String id;
    private String is_fresh;
    private String lecturer_nickname;
    /**
     * Kept as text: compared as strings "10" orders before "9", so any numeric ordering needs the
     * value parsed first.
     */
    private String listorder;
    private String resourse;
    /**
     * For serialization to succeed, the list implementation and every UserChapetSlideBean and
     * UserChapetVideoBean element must also be serializable; otherwise writing this object throws
     * NotSerializableException.
     */
    private List<UserChapetSlideBean> slide;
    private String title;
    private String total_time;
    private String try_see;
    private String type;
    private List<UserChapetVideoBean> video;

    public String getCourse_image() {
        return this.course_image;
    }

    public String getId() {
        return this.id;
    }

    public String getIs_fresh() {
        return this.is_fresh;
    }

    public String getLecturer_nickname() {
        return this.lecturer_nickname;
    }

    public String getListorder() {
        return this.listorder;
    }

    public String getResourse() {
        return this.resourse;
    }

    public List<UserChapetSlideBean> getSlide() {
        return this.slide;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTotal_time() {
        return this.total_time;
    }

    public String getTry_see() {
        return this.try_see;
    }

    public String getType() {
        return this.type;
    }

    public List<UserChapetVideoBean> getVideo() {
        return this.video;
    }

    public void setCourse_image(String course_image) {
        this.course_image = course_image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_fresh(String is_fresh) {
        this.is_fresh = is_fresh;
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

    public void setSlide(List<UserChapetSlideBean> slide) {
        this.slide = slide;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    public void setTry_see(String try_see) {
        this.try_see = try_see;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideo(List<UserChapetVideoBean> video) {
        this.video = video;
    }
}

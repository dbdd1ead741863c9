/*
 * Plain holder of nine String fields describing a lecturer tied to a live_id, with getters and
 * setters that store and return values unchanged.
 */
package com.evrator.domain;

public class LiveLecturerBean {
    private String  live_id;
    /**
     * live_id, lecturer_id and lecturer_uid are three separate identifiers; nothing here links or
     * checks them, so callers must pick the one they need.
     */
    private String  lecturer_id;
    private String  lecturer_uid;
    private String  lecturer_name;
    /**
     * lecturer_image and lecturer_avater are separate fields. The spelling avater is part of both
     * the field and the accessor names, so any code or mapping that uses them must match it
     * exactly.
     */
    private String  lecturer_image;
    private String  lecturer_avater;
    private String  lecturer_introduction;
    private String  new_title;
    /**
     * live_time is a String; no date format is parsed or checked here, and null means unset.
     */
    private String  live_time;

    public String getLecturer_avater() {
        return lecturer_avater;
    }

    public String getLecturer_id() {
        return lecturer_id;
    }

    public String getLecturer_image() {
        return lecturer_image;
    }

    public String getLecturer_introduction() {
        return lecturer_introduction;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    public String getLecturer_uid() {
        return lecturer_uid;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getNew_title() {
        return new_title;
    }

    public void setLecturer_avater(String lecturer_avater) {
        this.lecturer_avater = lecturer_avater;
    }

    public void setLecturer_id(String lecturer_id) {
        this.lecturer_id = lecturer_id;
    }

    public void setLecturer_image(String lecturer_image) {
        this.lecturer_image = lecturer_image;
    }

    public void setLecturer_introduction(String lecturer_introduction) {
        this.lecturer_introduction = lecturer_introduction;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public void setLecturer_uid(String lecturer_uid) {
        this.lecturer_uid = lecturer_uid;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public void setNew_title(String new_title) {
        this.new_title = new_title;
    }
}

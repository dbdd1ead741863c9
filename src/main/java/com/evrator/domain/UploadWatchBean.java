/*
 * Mutable record of one watch event, with course, object and video identifiers, type codes and a
 * play time. Every field is a String, so numeric-looking values such as play_time and video_num
 * are neither parsed nor range-checked. Unset fields are null.
 */
package com.evrator.domain;

public class UploadWatchBean {

    private String course_id;
    private String video_num;
    private String type;
    private String video_type;
    /**
     * Stored as text; no unit or conversion is applied here.
     */
    private String play_time;
    /**
     * Held alongside course_id with no link between them enforced in this class.
     */
    private String object_id;

    public String getCourse_id() {
        return course_id;
    }

    public String getObject_id() {
        return object_id;
    }

    public String getPlay_time() {
        return play_time;
    }

    public String getType() {
        return type;
    }

    public String getVideo_num() {
        return video_num;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public void setPlay_time(String play_time) {
        this.play_time = play_time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideo_num(String video_num) {
        this.video_num = video_num;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }
}

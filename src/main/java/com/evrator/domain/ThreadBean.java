/*
 * Carries a type code and four identifiers for course, chapter, slide and video.
 */
package com.evrator.domain;

public class ThreadBean {
    /**
     * Plain int with no check against the ids below; nothing in this class links a type value to
     * which ids must be set.
     */
    private int type;
    private String slide_id;
    private String chapter_id;
    private String course_id;
    private String video_id;

    public String getChapter_id() {
        return chapter_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getSlide_id() {
        return slide_id;
    }

    public int getType() {
        return type;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setSlide_id(String slide_id) {
        this.slide_id = slide_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}

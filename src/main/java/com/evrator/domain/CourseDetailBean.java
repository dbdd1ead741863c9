package com.evrator.domain;

import java.io.Serializable;

/**
 * The details of a course: picture, title, subtitle, tags, introduction (HTML and
 * original text) and type ("1" course, "2" short course).
 */
public class CourseDetailBean implements Serializable {
    private String image;
    private String introduce;
    private String introduce_ori;
    private String subtitle;
    private String tag;
    private String title;
    private String type;

    public String getImage() {
        return image;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIntroduce_ori() {
        return introduce_ori;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}

/*
 * Holds one course in the lecturer's own course list: id, title, cover image, chapter count and
 * type, the two int state codes status and publish_status, and a fail_reason string. It also holds
 * the id, type and preview flag of the chapter to open first. All fields are read-only.
 */
package com.evrator.domain;

import java.io.Serializable;

/**
 * One course of the lecturer: state (status, publish_status), type and first chapter.
 */
public class TeacherCoursesItemBean implements Serializable {
    private String chapter_num;
    /**
     * fail_reason is a plain string beside the state codes; nothing here ties it to one status
     * value.
     */
    private String fail_reason;
    private String id;
    private String image;
    /**
     * status and publish_status are ints, so a missing value reads as 0 and looks the same as a
     * real code 0.
     */
    private int publish_status;
    private String speech_chapter_id;
    private String speech_chapter_type;
    private String speech_is_preview;
    private int status;
    private String title;
    private String type;

    public String getChapter_num() {
        return chapter_num;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getPublish_status() {
        return publish_status;
    }

    public String getSpeech_chapter_id() {
        return speech_chapter_id;
    }

    public String getSpeech_chapter_type() {
        return speech_chapter_type;
    }

    public String getSpeech_is_preview() {
        return speech_is_preview;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}

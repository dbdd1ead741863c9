/*
 * Builds one chapter for a course sync upload. Callers fill it through setters, and getVideo is
 * the only thing that reads a value back, so the fields are there to be sent. The chapter has both
 * a slide slot and a video slot. type, status and listorder are ints, and create_time and
 * update_time are longs.
 */
package com.evrator.domain;

import java.io.Serializable;

/**
 * One chapter as sent to the server when courses are synced, with its slides or video.
 */
public class SyncChapter implements Serializable {
    private SyncVideoChapter video;
    private String content;
    /**
     * Times are longs here, while the other beans hold times as strings; they keep whatever unit
     * the caller passes.
     */
    private long create_time;
    private String id;
    private int listorder;
    private SyncSlideChapter slide;
    private int status;
    private String title;
    private int type;
    private long update_time;

    /**
     * The only getter; it returns null until setVideo has been called.
     */
    public SyncVideoChapter getVideo() {
        return video;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListorder(int listorder) {
        this.listorder = listorder;
    }

    public void setSlide(SyncSlideChapter slide) {
        this.slide = slide;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setVideo(SyncVideoChapter video) {
        this.video = video;
    }
}

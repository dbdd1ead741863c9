package com.evrator.domain;

import java.io.Serializable;

/**
 * Serializable, so all of its fields are written together. type is an int and videoType a String,
 * and the two are stored independently with no check that they agree.
 */
public class VideoBean implements Serializable {
    private int type;
    private String videoImagePath;
    private String videoName;
    private String videoPath;
    /**
     * videoSize and videoTime are text. Any comparison or arithmetic on them needs parsing first.
     */
    private String videoSize;
    private String videoTime;
    private String videoType;

    public int getType() {
        return this.type;
    }

    public String getVideoImagePath() {
        return this.videoImagePath;
    }

    public String getVideoName() {
        return this.videoName;
    }

    public String getVideoPath() {
        return this.videoPath;
    }

    public String getVideoSize() {
        return this.videoSize;
    }

    public String getVideoTime() {
        return this.videoTime;
    }

    public String getVideoType() {
        return this.videoType;
    }

    public void setType(int i) {
        this.type = i;
    }

    public void setVideoImagePath(String str) {
        this.videoImagePath = str;
    }

    public void setVideoName(String str) {
        this.videoName = str;
    }

    public void setVideoPath(String str) {
        this.videoPath = str;
    }

    public void setVideoSize(String str) {
        this.videoSize = str;
    }

    public void setVideoTime(String str) {
        this.videoTime = str;
    }

    public void setVideoType(String str) {
        this.videoType = str;
    }
}

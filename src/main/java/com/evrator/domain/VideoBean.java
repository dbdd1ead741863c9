/*
 * Describes one video with an int type and text fields for videoName, videoPath, videoImagePath,
 * videoSize, videoTime and a separate text videoType, and implements Serializable so the whole
 * object can be passed or stored in one piece.
 */
package com.evrator.domain;

import java.io.Serializable;

/**
 * No explicit serialVersionUID is declared, so changing the fields changes the derived one and
 * breaks reading older serialized copies.
 */
public class VideoBean implements Serializable {
    /**
     * type is an int defaulting to 0 and is independent of the String videoType; setting one never
     * changes the other.
     */
    private int type;
    private String videoImagePath;
    private String videoName;
    private String videoPath;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoImagePath(String videoImagePath) {
        this.videoImagePath = videoImagePath;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}

package com.evrator.domain;

import java.io.Serializable;

/**
 * One slide of a video chapter: picture, title, video and length.
 */
public class SlideVideoBean implements Serializable {
    private String image;
    private String title;
    private long total_time;
    private String video;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public long getTotal_time() {
        return total_time;
    }

    public String getVideo() {
        return video;
    }
}

package com.evrator.domain;

import java.io.Serializable;

/**
 * A chapter's video as stored on the server: title, description, cover, video and length.
 */
public class VideoInfoItemBean implements Serializable {
    private String describe;
    private String image;
    private String title;
    private String total_time;
    private String video;

    public String getDescribe() {
        return describe;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_time() {
        return total_time;
    }

    public String getVideo() {
        return video;
    }
}

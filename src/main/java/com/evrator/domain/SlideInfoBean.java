package com.evrator.domain;

import java.io.Serializable;

/**
 * One slide of a chapter: picture, recorded audio, description and length.
 */
public class SlideInfoBean implements Serializable {
    private String audio;
    private String describe;
    private String image;
    private String total_time;

    public String getAudio() {
        return audio;
    }

    public String getDescribe() {
        return describe;
    }

    public String getImage() {
        return image;
    }

    public String getTotal_time() {
        return total_time;
    }
}

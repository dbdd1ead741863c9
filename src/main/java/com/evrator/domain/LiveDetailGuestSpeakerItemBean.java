package com.evrator.domain;

import java.io.Serializable;

/**
 * One guest speaker of a festival day: name, post, picture and introduction.
 */
public class LiveDetailGuestSpeakerItemBean implements Serializable {
    private String content;
    private String image;
    private String name;
    private String post;

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPost() {
        return post;
    }
}

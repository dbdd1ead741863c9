package com.evrator.domain;

import java.io.Serializable;

/**
 * One product explained in a live: picture, title and link.
 */
public class LiveProductItemBean implements Serializable {
    private String img;
    private String link;
    private String title;

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}

package com.evrator.domain;

import java.io.Serializable;

/**
 * One product shown on a festival page: id, picture and title.
 */
public class LiveDetailProductItemBean implements Serializable {
    private String id;
    private String image;
    private String title;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}

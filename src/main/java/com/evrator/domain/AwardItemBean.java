package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class AwardItemBean implements Serializable {
    private String img;
    private String sort;
    private String title;

    public String getImg() {
        return img;
    }

    public String getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }
}

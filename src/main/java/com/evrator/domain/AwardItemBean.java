package com.evrator.domain;

import java.io.Serializable;

/**
 * One prize of the lottery grid: picture, title and its place (sort) in the grid.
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

package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class StarNavigationBean implements Serializable {
    private String id;
    private int nav_tag;
    private int num;
    private String title;
    private String type;

    public String getId() {
        return id;
    }

    public int getNav_tag() {
        return nav_tag;
    }

    public int getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}

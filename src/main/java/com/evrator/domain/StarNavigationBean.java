package com.evrator.domain;

import java.io.Serializable;

/**
 * One navigation tab of the star page: nav_tag 1 fixed channel, 2 tag channel, 3 article
 * channel; num is the unread count of type "3".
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

package com.evrator.domain;

import java.io.Serializable;

/**
 * One live of an album: id, title and whether it is the one playing ("1").
 */
public class LiveItemBean implements Serializable {
    private String id;
    private String is_checked;
    private String title;

    public String getId() {
        return id;
    }

    public String getIs_checked() {
        return is_checked;
    }

    public String getTitle() {
        return title;
    }
}

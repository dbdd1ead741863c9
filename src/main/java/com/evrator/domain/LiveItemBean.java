package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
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

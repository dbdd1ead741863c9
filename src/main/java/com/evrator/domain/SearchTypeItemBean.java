package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class SearchTypeItemBean implements Serializable {
    private int count;
    private String id;
    private String title;

    public int getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

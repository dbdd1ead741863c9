package com.evrator.domain;

import java.io.Serializable;

/**
 * One search category with its number of results.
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

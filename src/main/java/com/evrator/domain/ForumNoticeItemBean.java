package com.evrator.domain;

import java.io.Serializable;

/**
 * One forum notice: its id and title.
 */
public class ForumNoticeItemBean implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

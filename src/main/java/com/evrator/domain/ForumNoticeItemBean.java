package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class ForumNoticeItemBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}

package com.evrator.domain;

import java.io.Serializable;

/**
 * One forum notice; only its id is read.
 */
public class ForumNoticeItemBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}

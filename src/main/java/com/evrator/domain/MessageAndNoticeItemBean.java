package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class MessageAndNoticeItemBean implements Serializable {
    private String id;
    private String is_look;

    public String getId() {
        return id;
    }

    public void setIs_look(String is_look) {
        this.is_look = is_look;
    }
}

package com.evrator.domain;

import java.io.Serializable;

/**
 * One notice; the app marks it read by setting is_look to "1".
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

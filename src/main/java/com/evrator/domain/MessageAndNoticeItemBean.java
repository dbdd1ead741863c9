package com.evrator.domain;

import java.io.Serializable;

/**
 * One notice: title, content and time; the app marks it read by setting is_look to "1".
 */
public class MessageAndNoticeItemBean implements Serializable {
    private String id;
    private String is_look;
    private String title;
    private String content;
    private String create_time;

    public String getId() {
        return id;
    }

    public void setIs_look(String is_look) {
        this.is_look = is_look;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIs_look() {
        return is_look;
    }
}

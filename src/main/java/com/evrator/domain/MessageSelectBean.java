package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class MessageSelectBean implements Serializable {
    private String id;
    private String text;
    private int type;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}

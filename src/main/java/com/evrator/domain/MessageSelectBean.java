package com.evrator.domain;

import java.io.Serializable;

/**
 * One choice of a profile field picker; type 1 is the "other" entry the user types in.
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

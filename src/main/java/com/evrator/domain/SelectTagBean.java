package com.evrator.domain;

import java.io.Serializable;

/**
 * A question tag the user picked: its text, id and place in the tag list.
 */
public class SelectTagBean implements Serializable {
    private int position;
    private String tag;
    private String tagId;

    public SelectTagBean(String tag, int position, String tagId) {
        this.tag = tag;
        this.position = position;
        this.tagId = tagId;
    }

    public int getPosition() {
        return position;
    }

    public String getTag() {
        return tag;
    }

    public String getTagId() {
        return tagId;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

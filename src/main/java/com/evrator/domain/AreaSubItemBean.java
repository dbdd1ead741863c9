package com.evrator.domain;

import java.io.Serializable;

/**
 * One forum board of an area: id, picture, name, summary and latest topic title.
 */
public class AreaSubItemBean implements Serializable {
    private String id;
    private String image;
    private String name;
    private String summary;
    private String topic_title;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getTopic_title() {
        return topic_title;
    }
}

package com.evrator.domain;

import java.io.Serializable;

/**
 * One watched live: title, picture, how much was watched and the live's id.
 */
public class WatchHistoryBean implements Serializable {
    private String image;
    private String object_id;
    private String schedule;
    private String title;

    public String getImage() {
        return image;
    }

    public String getObject_id() {
        return object_id;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getTitle() {
        return title;
    }
}

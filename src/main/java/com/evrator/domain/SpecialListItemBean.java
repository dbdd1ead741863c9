package com.evrator.domain;

import java.io.Serializable;

/**
 * One live album: id, cover, title, number of lives and last update.
 */
public class SpecialListItemBean implements Serializable {
    private String id;
    private String image;
    private String title;
    private String total;
    private String update_time;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public String getUpdate_time() {
        return update_time;
    }
}

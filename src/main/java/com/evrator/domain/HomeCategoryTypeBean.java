package com.evrator.domain;

import java.io.Serializable;

/**
 * One category tab: id and title, and whether it is the selected one (set by the app).
 */
public class HomeCategoryTypeBean implements Serializable {
    private String id;
    private String title;
    private boolean is_select;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

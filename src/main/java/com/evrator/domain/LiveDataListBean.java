package com.evrator.domain;

import java.io.Serializable;

/**
 * One live room data entry: title, type (2 shows a marker) and the page it links to.
 */
public class LiveDataListBean implements Serializable {
    private String link_url;
    private String title;
    private int type;

    public String getLink_url() {
        return link_url;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}

package com.evrator.domain;

import java.io.Serializable;

/**
 * One top text ad of the home page; a click handles it as a CollegeBanner.
 */
public class ExTopBean implements Serializable {
    private String id;
    private String link;
    private ParamsJump param;
    private String subtitle;
    private String title;
    private String type;

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public ParamsJump getParam() {
        return param;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}

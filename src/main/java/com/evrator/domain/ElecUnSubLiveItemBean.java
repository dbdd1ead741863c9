/*
 * Holds four text values for one list item, each read and written through a plain getter and
 * setter pair with no checks or conversion.
 */
package com.evrator.domain;

/**
 * Every field starts as null and stays null until its setter runs, so callers must handle any of
 * the four values being missing.
 */
public class ElecUnSubLiveItemBean {
    private String id;
    private String live_image;
    private String live_time;
    private String new_title;

    public String getId() {
        return id;
    }

    public String getLive_image() {
        return live_image;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getNew_title() {
        return new_title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLive_image(String live_image) {
        this.live_image = live_image;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public void setNew_title(String new_title) {
        this.new_title = new_title;
    }
}

/*
 * Groups an id, a content URL, an advertisement image and link, and a list of LiveTab entries,
 * with plain accessors. Both this class and LiveTab implement Serializable, so the whole object
 * can be written with Java serialization as long as the list implementation given to setTabs is
 * serializable too.
 */
package com.evrator.domain;

import java.io.Serializable;
import java.util.List;

public class LiveTabSearializeBean implements Serializable {

    private String id;
    private String content_url;
    private String ad_image;
    private String ad_link;
    /**
     * Kept by reference: setTabs stores the caller's list and getTabs returns that same list, so
     * changes on either side show through; it is null until set.
     */
    private List<LiveTab> tabs;

    public String getId() {
        return id;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getAd_image() {
        return ad_image;
    }

    public String getAd_link() {
        return ad_link;
    }

    public List<LiveTab> getTabs() {
        return tabs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public void setAd_image(String ad_image) {
        this.ad_image = ad_image;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
    }

    public void setTabs(List<LiveTab> tabs) {
        this.tabs = tabs;
    }

}

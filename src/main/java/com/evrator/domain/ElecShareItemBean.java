/*
 * Holds a url and a thumb_url string, stored and returned unchanged, with null when unset.
 */
package com.evrator.domain;

public class ElecShareItemBean {
    private String thumb_url;
    private String url;

    public String getThumb_url() {
        return thumb_url;
    }

    public String getUrl() {
        return url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Holds three Strings, id, new_title and pull_flv_lud, with getters and setters that store and
 * return values unchanged; each is null until set.
 */
package com.evrator.domain;

public class LiveStream {
    private String id;
    private String new_title;
    private String pull_flv_lud;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNew_title() {
        return new_title;
    }

    public void setNew_title(String new_title) {
        this.new_title = new_title;
    }

    public String getPull_flv_lud() {
        return pull_flv_lud;
    }

    public void setPull_flv_lud(String pull_flv_lud) {
        this.pull_flv_lud = pull_flv_lud;
    }
}

/*
 * Holds one entry of a column's article list, as nested in StarInfomationBean: an id, a title, an
 * app_details_url and an is_watch flag.
 */
package com.evrator.domain;

public class StarSpecialItemBean {

    /**
     * An int here, whereas StarArticalItemBean and StarInfomationBean keep id as a String.
     */
    private int id;
    private String title;
    private String app_details_url;
    private int is_watch;

    public String getApp_details_url() {
        return app_details_url;
    }

    public int getId() {
        return id;
    }

    public int getIs_watch() {
        return is_watch;
    }

    public String getTitle() {
        return title;
    }

    public void setApp_details_url(String app_details_url) {
        this.app_details_url = app_details_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_watch(int is_watch) {
        this.is_watch = is_watch;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

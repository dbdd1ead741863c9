/*
 * Carries an id and two longs, download_time and update_time, which are the same three values
 * Course stores. Unset longs default to 0 and an unset id stays null.
 */
package com.evrator.domain;

public class DifferenceParamsBean {

    private long download_time;
    private String id;
    private long update_time;

    public long getDownload_time() {
        return download_time;
    }

    public String getId() {
        return id;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setDownload_time(long download_time) {
        this.download_time = download_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }
}

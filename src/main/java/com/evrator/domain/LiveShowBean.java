/*
 * Holds an id String, an int status and a live_before_activity_url String, with plain accessors.
 */
package com.evrator.domain;

public class LiveShowBean {
    private String id;
    /**
     * Primitive int, so an unset status reads 0 and cannot be told apart from an explicit 0.
     */
    private int status;
    private String live_before_activity_url;

    public String getId() {
        return id;
    }

    public String getLive_before_activity_url() {
        return live_before_activity_url;
    }

    public int getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLive_before_activity_url(String live_before_activity_url) {
        this.live_before_activity_url = live_before_activity_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

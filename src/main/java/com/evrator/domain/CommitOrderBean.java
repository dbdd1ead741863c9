/*
 * Holds a single liveTime value as a String, with one getter and one setter.
 */
package com.evrator.domain;

public class CommitOrderBean {
    private String liveTime;

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }
}

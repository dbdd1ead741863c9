/*
 * Wraps one VideoInfoItemBean under a data field, which stays null until set.
 */
package com.evrator.domain;

public class VideoInfoDataBean {
    private VideoInfoItemBean data;

    public VideoInfoItemBean getData() {
        return data;
    }

    public void setData(VideoInfoItemBean data) {
        this.data = data;
    }
}

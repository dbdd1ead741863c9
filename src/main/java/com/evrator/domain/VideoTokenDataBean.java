/*
 * Adds a VideoTokenBean under data to what BaseBean holds; data stays null until set.
 */
package com.evrator.domain;

public class VideoTokenDataBean extends BaseBean {
    private VideoTokenBean data;

    public VideoTokenBean getData() {
        return data;
    }

    public void setData(VideoTokenBean data) {
        this.data = data;
    }
}

/*
 * Adds one PlaybackInfoBean payload, null until set, to whatever BaseBean carries.
 */
package com.evrator.domain;

public class PlaybackInfoDataBean extends BaseBean {

    private PlaybackInfoBean data;

    public PlaybackInfoBean getData() {
        return data;
    }

    public void setData(PlaybackInfoBean data) {
        this.data = data;
    }
}

/*
 * Adds a HomeLivePlayBackPageBean page to BaseBean, so the playback entries sit under data.list.
 */
package com.evrator.domain;

/**
 * 功能描述：直播回放实体类
 */

public class HomeLivePlayBackDataBean extends BaseBean {

    private HomeLivePlayBackPageBean data;

    public HomeLivePlayBackPageBean getData() {
        return this.data;
    }

    public void setData(HomeLivePlayBackPageBean data) {
        this.data = data;
    }
}

/*
 * Response wrapper that adds one LiveDayVideoBean payload, held in data, to whatever BaseBean
 * provides.
 */
package com.evrator.domain;

/**
 * 直播每日回顾
 */
public class LiveDayVideoDataBean extends BaseBean {

    private LiveDayVideoBean data;

    public LiveDayVideoBean getData() {
        return data;
    }

    public void setData(LiveDayVideoBean data) {
        this.data = data;
    }
}

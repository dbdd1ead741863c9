/*
 * Pairs BaseBean with one ActivityDetailBean payload in data, which stays null until setData is
 * called.
 */
package com.evrator.domain;

//活动详情
public class ActivityDetailDataBean extends BaseBean {
    private ActivityDetailBean data;

    public ActivityDetailBean getData() {
        return data;
    }

    public void setData(ActivityDetailBean data) {
        this.data = data;
    }
}

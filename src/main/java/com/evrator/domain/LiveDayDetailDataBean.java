/*
 * Adds to BaseBean one data field holding a LiveDayDetailBean, which is null until setData is
 * called.
 */
package com.evrator.domain;

public class LiveDayDetailDataBean extends BaseBean {
    private LiveDayDetailBean data;

    public LiveDayDetailBean getData() {
        return data;
    }

    public void setData(LiveDayDetailBean data) {
        this.data = data;
    }
}

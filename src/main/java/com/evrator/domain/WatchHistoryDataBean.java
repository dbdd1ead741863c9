/*
 * Adds one WatchHistoryTotalBean under data to BaseBean; data stays null until it is set.
 */
package com.evrator.domain;

public class WatchHistoryDataBean extends BaseBean {
    private WatchHistoryTotalBean data;

    public WatchHistoryTotalBean getData() {
        return data;
    }

    public void setData(WatchHistoryTotalBean data) {
        this.data = data;
    }
}

/*
 * Pairs BaseBean's contents with one WatchAdvertBean under data, which starts as null.
 */
package com.evrator.domain;

public class WatchAdvertDataBean extends BaseBean {
    private WatchAdvertBean data;

    public WatchAdvertBean getData() {
        return data;
    }

    public void setData(WatchAdvertBean data) {
        this.data = data;
    }
}

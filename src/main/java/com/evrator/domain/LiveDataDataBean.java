/*
 * Adds to BaseBean a single data field of type LiveDataItemBean, reached through its getter and
 * setter.
 */
package com.evrator.domain;

public class LiveDataDataBean extends BaseBean{
    private LiveDataItemBean data;

    public LiveDataItemBean getData() {
        return data;
    }

    public void setData(LiveDataItemBean data) {
        this.data = data;
    }
}

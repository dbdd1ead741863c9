/*
 * Adds to BaseBean a LiveDayProductBean held in data.
 */
package com.evrator.domain;

public class LiveDayProductDataBean extends BaseBean {
    /**
     * data is public, so it can be read or replaced directly as well as through getData and
     * setData, and both ways reach the same field.
     */
    public LiveDayProductBean data;

    public LiveDayProductBean getData() {
        return data;
    }

    public void setData(LiveDayProductBean data) {
        this.data = data;
    }
}

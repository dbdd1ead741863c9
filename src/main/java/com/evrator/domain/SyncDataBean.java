/*
 * Adds to BaseBean one SyncBean payload, stored and returned as given.
 */
package com.evrator.domain;

public class SyncDataBean extends BaseBean {

    private SyncBean data;

    public SyncBean getData() {
        return data;
    }

    public void setData(SyncBean data) {
        this.data = data;
    }
}

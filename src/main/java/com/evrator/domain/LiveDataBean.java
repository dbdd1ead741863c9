/*
 * Extends BaseBean with one data field holding a LiveBean; getData returns null until setData is
 * called.
 */
package com.evrator.domain;

import java.io.Serializable;

public class LiveDataBean extends BaseBean implements Serializable {
    private LiveBean data;

    public LiveBean getData() {
        return data;
    }

    public void setData(LiveBean data) {
        this.data = data;
    }
}

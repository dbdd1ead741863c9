/*
 * Wraps one LiveShowBean as data, adding it to what BaseBean provides.
 */
package com.evrator.domain;

public class LiveShowDataBean extends BaseBean {
    private LiveShowBean data;

    public LiveShowBean getData() {
        return data;
    }

    public void setData(LiveShowBean data) {
        this.data = data;
    }
}

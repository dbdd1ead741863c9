/*
 * Wraps one LiveElecItemBean as data on top of whatever BaseBean provides.
 */
package com.evrator.domain;

public class LiveElecDataBean extends BaseBean {

    private LiveElecItemBean data;

    public LiveElecItemBean getData() {
        return data;
    }

    public void setData(LiveElecItemBean data) {
        this.data = data;
    }
}

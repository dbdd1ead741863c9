/*
 * Wraps one LivePlayBackFormBean as data on top of whatever BaseBean provides.
 */
package com.evrator.domain;

public class LivePlayBackFormDataBean extends BaseBean {
    private LivePlayBackFormBean data;

    public LivePlayBackFormBean getData() {
        return data;
    }

    public void setData(LivePlayBackFormBean data) {
        this.data = data;
    }
}

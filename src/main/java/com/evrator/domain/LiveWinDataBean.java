/*
 * Carries one LiveWinBean as data on top of BaseBean; data is null until set.
 */
package com.evrator.domain;

public class LiveWinDataBean extends BaseBean {

    private LiveWinBean data;

    public LiveWinBean getData() {
        return data;
    }

    public void setData(LiveWinBean data) {
        this.data = data;
    }
}

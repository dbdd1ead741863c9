/*
 * Wraps one FramerTotalBean in a data field alongside BaseBean's fields; it is null until set.
 */
package com.evrator.domain;

public class FramerDataBean extends BaseBean {
    private FramerTotalBean data;

    public FramerTotalBean getData() {
        return data;
    }

    public void setData(FramerTotalBean data) {
        this.data = data;
    }
}

/*
 * Wraps one ElecUserPowerBean in a data field alongside whatever BaseBean carries; the getter
 * returns null until it is set.
 */
package com.evrator.domain;

public class ElecUserPowerDataBean extends BaseBean {
    private ElecUserPowerBean data;

    public ElecUserPowerBean getData() {
        return data;
    }

    public void setData(ElecUserPowerBean data) {
        this.data = data;
    }
}

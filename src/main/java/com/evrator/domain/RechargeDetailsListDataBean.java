/*
 * Wraps a RechargeDetailsListBean in the data field on top of whatever BaseBean declares; data
 * stays null until setData is called.
 */
package com.evrator.domain;

public class RechargeDetailsListDataBean extends BaseBean {
    private RechargeDetailsListBean data;

    public RechargeDetailsListBean getData() {
        return data;
    }

    public void setData(RechargeDetailsListBean data) {
        this.data = data;
    }
}

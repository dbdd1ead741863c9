/*
 * Carries one LotteryResoultBean as data on top of BaseBean; data is null until setData runs.
 */
package com.evrator.domain;

public class LotteryResoultDataBean  extends BaseBean {

    private LotteryResoultBean data;

    public LotteryResoultBean getData() {
        return data;
    }

    public void setData(LotteryResoultBean data) {
        this.data = data;
    }
}

/*
 * Carries one LotteryBean as data beside the fields inherited from BaseBean; data is null until
 * set.
 */
package com.evrator.domain;

public class LotteryDataBean extends BaseBean {

    private LotteryBean data;

    public LotteryBean getData() {
        return data;
    }

    public void setData(LotteryBean data) {
        this.data = data;
    }
}

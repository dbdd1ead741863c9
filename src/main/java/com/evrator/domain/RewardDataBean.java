/*
 * Carries one RewardBean as data on top of BaseBean; it is null until setData.
 */
package com.evrator.domain;

public class RewardDataBean extends BaseBean {
    private RewardBean data;

    public RewardBean getData() {
        return data;
    }

    public void setData(RewardBean data) {
        this.data = data;
    }
}

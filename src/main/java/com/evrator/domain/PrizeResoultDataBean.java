/*
 * Adds one PrizeResoultBean payload, null until set, to whatever BaseBean carries.
 */
package com.evrator.domain;

public class PrizeResoultDataBean extends BaseBean{

    private PrizeResoultBean data;

    public PrizeResoultBean getData() {
        return data;
    }

    public void setData(PrizeResoultBean data) {
        this.data = data;
    }
}

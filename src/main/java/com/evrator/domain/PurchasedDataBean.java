/*
 * Adds one PurchasedBean payload, null until set, to whatever BaseBean carries.
 */
package com.evrator.domain;

public class PurchasedDataBean extends BaseBean{

    private PurchasedBean data;

    public PurchasedBean getData() {
        return data;
    }

    public void setData(PurchasedBean data) {
        this.data = data;
    }
}

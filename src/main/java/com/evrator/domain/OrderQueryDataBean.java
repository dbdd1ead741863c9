/*
 * Adds the OrderQueryBean result, with its trade status, to BaseBean; data is null until setData
 * is called.
 */
package com.evrator.domain;

public class OrderQueryDataBean extends BaseBean {
    private OrderQueryBean data;

    public OrderQueryBean getData() {
        return data;
    }

    public void setData(OrderQueryBean data) {
        this.data = data;
    }
}

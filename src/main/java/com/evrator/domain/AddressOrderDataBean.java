/*
 * Pairs BaseBean with one AddressOrderBean payload in data, null until set.
 */
package com.evrator.domain;

//订单详情
public class AddressOrderDataBean extends BaseBean {
    private AddressOrderBean data;

    public AddressOrderBean getData() {
        return data;
    }

    public void setData(AddressOrderBean data) {
        this.data = data;
    }
}

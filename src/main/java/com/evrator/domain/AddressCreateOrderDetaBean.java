/*
 * Pairs BaseBean with one AddressCreateOrderBean payload in data, null until setData is called.
 */
package com.evrator.domain;

public class AddressCreateOrderDetaBean extends BaseBean {
    private AddressCreateOrderBean data;

    public AddressCreateOrderBean getData() {
        return data;
    }

    public void setData(AddressCreateOrderBean data) {
        this.data = data;
    }
}

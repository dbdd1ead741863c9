/*
 * Extends BaseBean and holds a ShopDetailDataBean as data; the data is null until setData.
 */
package com.evrator.domain;

public class ShopDetailBean extends BaseBean {
    private ShopDetailDataBean data;

    public ShopDetailDataBean getData() {
        return data;
    }

    public void setData(ShopDetailDataBean data) {
        this.data = data;
    }
}

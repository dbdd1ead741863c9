/*
 * Adds one StarShopDetailBean payload to BaseBean; data is null until set.
 */
package com.evrator.domain;

public class StarShopDetailDataBean extends BaseBean{
    private StarShopDetailBean data;

    public StarShopDetailBean getData() {
        return data;
    }

    public void setData(StarShopDetailBean data) {
        this.data = data;
    }
}

/*
 * Wraps a ShopListDataBean page as data beside the BaseBean fields; it is null until setData.
 */
package com.evrator.domain;

public class ShopListBean extends BaseBean {
    private ShopListDataBean data;

    public ShopListDataBean getData() {
        return data;
    }

    public void setData(ShopListDataBean data) {
        this.data = data;
    }
}

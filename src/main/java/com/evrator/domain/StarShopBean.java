/*
 * Despite its name, a BaseBean wrapper whose data is one StarShopListBean page.
 */
package com.evrator.domain;

/**
 * 商城
 */
public class StarShopBean extends BaseBean {

    private StarShopListBean data;

    public StarShopListBean getData() {
        return data;
    }

    public void setData(StarShopListBean data) {
        this.data = data;
    }
}

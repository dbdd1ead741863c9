/*
 * Wraps a single AbuoutUsBean payload in data, alongside whatever BaseBean contributes.
 */
package com.evrator.domain;

public class AboutUsDataBean extends BaseBean {
    private AbuoutUsBean data;

    public AbuoutUsBean getData() {
        return data;
    }

    public void setData(AbuoutUsBean data) {
        this.data = data;
    }
}

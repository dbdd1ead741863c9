/*
 * Adds one SpecialDetailItemBean payload in data, null until set, to the BaseBean fields.
 */
package com.evrator.domain;

public class SpecialDetailDataBean extends BaseBean {

    private SpecialDetailItemBean data;

    public SpecialDetailItemBean getData() {
        return data;
    }

    public void setData(SpecialDetailItemBean data) {
        this.data = data;
    }
}

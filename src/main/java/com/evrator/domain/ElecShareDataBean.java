/*
 * Pairs BaseBean's inherited fields with one ElecShareItemBean payload in data.
 */
package com.evrator.domain;

public class ElecShareDataBean extends BaseBean {
    private ElecShareItemBean data;

    public ElecShareItemBean getData() {
        return data;
    }

    public void setData(ElecShareItemBean data) {
        this.data = data;
    }
}

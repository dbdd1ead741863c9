/*
 * Pairs BaseBean's inherited fields with one ElecBean payload held in data.
 */
package com.evrator.domain;

public class ElecDataBean extends BaseBean {
    private ElecBean data;

    public ElecBean getData() {
        return data;
    }

    public void setData(ElecBean data) {
        this.data = data;
    }
}

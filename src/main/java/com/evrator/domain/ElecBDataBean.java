/*
 * Pairs BaseBean's inherited fields with one ElecTotalBean page held in data.
 */
package com.evrator.domain;

public class ElecBDataBean extends BaseBean {
    private ElecTotalBean data;

    public ElecTotalBean getData() {
        return data;
    }

    public void setData(ElecTotalBean data) {
        this.data = data;
    }
}

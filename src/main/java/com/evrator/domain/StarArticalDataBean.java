/*
 * Pairs BaseBean with one StarArticalTotalBean payload that holds the paged article list; data is
 * null until set.
 */
package com.evrator.domain;

public class StarArticalDataBean extends BaseBean {
    private StarArticalTotalBean data;

    public StarArticalTotalBean getData() {
        return data;
    }

    public void setData(StarArticalTotalBean data) {
        this.data = data;
    }
}

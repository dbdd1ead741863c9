/*
 * Adds one StarSpecialColumnTotalBean payload, a page of column entries, to BaseBean; it is null
 * until set.
 */
package com.evrator.domain;

public class StarSpecialColumnDataBean extends BaseBean {
    private StarSpecialColumnTotalBean data;

    public StarSpecialColumnTotalBean getData() {
        return data;
    }

    public void setData(StarSpecialColumnTotalBean data) {
        this.data = data;
    }
}

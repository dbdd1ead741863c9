/*
 * Wraps one ExCommenTotalBean in a data field alongside BaseBean's fields; it is null until set.
 */
package com.evrator.domain;

public class ExCommenDataBean extends BaseBean {
    private ExCommenTotalBean data;

    public ExCommenTotalBean getData() {
        return data;
    }

    public void setData(ExCommenTotalBean data) {
        this.data = data;
    }
}

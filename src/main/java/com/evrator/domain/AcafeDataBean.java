/*
 * Pairs BaseBean with one AcafeBean payload held in data, null until set.
 */
package com.evrator.domain;

public class AcafeDataBean extends BaseBean {
    private AcafeBean data;

    public AcafeBean getData() {
        return data;
    }

    public void setData(AcafeBean data) {
        this.data = data;
    }
}

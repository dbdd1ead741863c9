/*
 * Adds an LDPdfBean payload to BaseBean; data is null until set.
 */
package com.evrator.domain;

public class LDPdfDataBean extends BaseBean {

    private LDPdfBean data;

    public LDPdfBean getData() {
        return this.data;
    }

    public void setData(LDPdfBean data) {
        this.data = data;
    }

}

/*
 * Wraps a SettlmentBean in data; it declares no superclass, so it carries only this field.
 */
package com.evrator.domain;

public class SettlmentDataBean {
    private SettlmentBean data;

    public SettlmentBean getData() {
        return data;
    }

    public void setData(SettlmentBean data) {
        this.data = data;
    }
}

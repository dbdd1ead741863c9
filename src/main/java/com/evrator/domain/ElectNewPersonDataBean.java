/*
 * Wraps one ElectNewPersonItemBean in a data field; unlike the other data wrappers here, it does
 * not extend BaseBean.
 */
package com.evrator.domain;

public class ElectNewPersonDataBean {
    private ElectNewPersonItemBean data;

    public ElectNewPersonItemBean getData() {
        return data;
    }

    public void setData(ElectNewPersonItemBean data) {
        this.data = data;
    }
}

/*
 * Wraps a CheckLivingFormBean in a field named data, on top of whatever BaseBean contributes.
 */
package com.evrator.domain;

public class CheckLivingFormDataBean extends BaseBean {
    private CheckLivingFormBean data;

    public CheckLivingFormBean getData() {
        return data;
    }

    public void setData(CheckLivingFormBean data) {
        this.data = data;
    }
}

/*
 * Pairs BaseBean with one AddElecPowerBean payload in data, null until set.
 */
package com.evrator.domain;

public class AddElecPowerDataBean extends BaseBean {
    private AddElecPowerBean data;

    public AddElecPowerBean getData() {
        return data;
    }

    public void setData(AddElecPowerBean data) {
        this.data = data;
    }
}

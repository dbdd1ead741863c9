/*
 * Adds a JoinActiveBean payload to BaseBean; data is null until setData runs.
 */
package com.evrator.domain;

public class JoinActiveDataBean extends BaseBean {

    private JoinActiveBean data;

    public JoinActiveBean getData() {
        return this.data;
    }

    public void setData(JoinActiveBean data) {
        this.data = data;
    }

}

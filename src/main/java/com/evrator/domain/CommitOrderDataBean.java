/*
 * Wraps a CommitOrderBean in a field named data, alongside BaseBean's members.
 */
package com.evrator.domain;

public class CommitOrderDataBean extends BaseBean {
    private CommitOrderBean data;

    public CommitOrderBean getData() {
        return data;
    }

    public void setData(CommitOrderBean data) {
        this.data = data;
    }
}

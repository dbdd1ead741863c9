/*
 * Wraps a CommentFirstTotalBean in a field named data, alongside BaseBean's members.
 */
package com.evrator.domain;

public class CommentFirstDataBean extends BaseBean {
    private CommentFirstTotalBean data;

    public CommentFirstTotalBean getData() {
        return data;
    }

    public void setData(CommentFirstTotalBean data) {
        this.data = data;
    }
}

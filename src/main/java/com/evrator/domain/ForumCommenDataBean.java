/*
 * Wraps one ForumCommenTotalBean in a data field alongside what BaseBean holds; it is null until
 * set.
 */
package com.evrator.domain;

public class ForumCommenDataBean extends BaseBean {
    private ForumCommenTotalBean data;

    public ForumCommenTotalBean getData() {
        return data;
    }

    public void setData(ForumCommenTotalBean data) {
        this.data = data;
    }
}

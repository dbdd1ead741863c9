/*
 * Wraps one ForumDraftsTotalBean in a data field alongside BaseBean's fields; it is null until
 * set.
 */
package com.evrator.domain;

public class ForumDraftsDataBean extends BaseBean {
    private ForumDraftsTotalBean data;

    public ForumDraftsTotalBean getData() {
        return data;
    }

    public void setData(ForumDraftsTotalBean data) {
        this.data = data;
    }
}

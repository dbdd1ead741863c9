/*
 * Adds an InviteFrieldDetailsBean page to BaseBean, so the rows are reached through data.list.
 */
package com.evrator.domain;

public class InviteFrieldDetailsDataBean extends BaseBean {

    private InviteFrieldDetailsBean data;

    public InviteFrieldDetailsBean getData() {
        return this.data;
    }

    public void setData(InviteFrieldDetailsBean data) {
        this.data = data;
    }
}

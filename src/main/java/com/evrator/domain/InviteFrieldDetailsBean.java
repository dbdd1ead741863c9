/*
 * Holds one page of InviteFrieldDetailsItemBean rows together with the page number and total.
 */
package com.evrator.domain;

import java.util.List;

/**
 * 功能描述：邀请好友明细实体类
 */
public class InviteFrieldDetailsBean {

    private List<InviteFrieldDetailsItemBean> list;
    private int page_num;
    /**
     * A plain int that defaults to 0. The class never compares it with the size of list, so the
     * two can disagree.
     */
    private int total;

    public List<InviteFrieldDetailsItemBean> getList() {
        return this.list;
    }

    public int getPage_num() {
        return this.page_num;
    }

    public int getTotal() {
        return this.total;
    }

    public void setList(List<InviteFrieldDetailsItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

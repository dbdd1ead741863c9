/*
 * Holds one page of recharge detail entries with a total count and a page number, all through
 * plain getters and setters that make no checks.
 */
package com.evrator.domain;

import java.util.List;

public class RechargeDetailsListBean {
    private  int total;
    private int page_num;
    /**
     * Null until setList is called; total and page_num default to 0, and nothing here keeps them
     * in step with the list size.
     */
    private List<RechargeDetailsListItemBean> list;

    public List<RechargeDetailsListItemBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<RechargeDetailsListItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

/*
 * Carries one page of special list items with total and page_num beside it; the counts are set
 * independently and are not checked against the list's size, and the list may be null.
 */
package com.evrator.domain;

import java.util.List;

public class SpecialLiveBean {

    private int total;
    private int page_num;
    private List<SpecialListItemBean> list;

    public List<SpecialListItemBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<SpecialListItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

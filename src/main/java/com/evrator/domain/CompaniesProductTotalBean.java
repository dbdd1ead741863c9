/*
 * Holds one page of LiveDetailProductItemBean entries with an int page number and an int total.
 */
package com.evrator.domain;

import java.util.List;

public class CompaniesProductTotalBean {
    private List<LiveDetailProductItemBean> list;

    public List<LiveDetailProductItemBean> getList() {
        return list;
    }

    /**
     * An int here, defaulting to 0, while the collection and college list holders keep page_num as
     * a String.
     */
    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Declared after the getters; both ints default to 0 until set.
     */
    private int page_num;
    private int total;

    public void setList(List<LiveDetailProductItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

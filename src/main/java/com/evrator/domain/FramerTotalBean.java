/*
 * Holds one page of FramerItemBean rows with page_num and total.
 */
package com.evrator.domain;

import java.util.List;

/**
 * The list is null until set and is shared with the caller; both ints start at zero.
 */
public class FramerTotalBean {
    private List<FramerItemBean> list;
    private int page_num;
    private int total;

    public List<FramerItemBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<FramerItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

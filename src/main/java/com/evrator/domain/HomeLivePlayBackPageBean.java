/*
 * Holds one page of HomeLivePlayBackBean entries together with its page number and total.
 */
package com.evrator.domain;

import java.util.List;

public class HomeLivePlayBackPageBean {

    private List<HomeLivePlayBackBean> list;
    /**
     * These int fields default to 0 when never set, so an unfilled page reads as page 0 with total
     * 0.
     */
    private int page_num;
    private int total;

    public List<HomeLivePlayBackBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<HomeLivePlayBackBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

/*
 * Holds a list of WatchHistoryBean entries together with the page_num and total integers, each
 * returned exactly as set.
 */
package com.evrator.domain;

import java.util.List;

public class WatchHistoryTotalBean {
    private List<WatchHistoryBean> list;
    private int page_num;

    public List<WatchHistoryBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Declared after its getter, which Java allows; like page_num, it reads 0 until set.
     */
    private int total;

    public void setList(List<WatchHistoryBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }


}

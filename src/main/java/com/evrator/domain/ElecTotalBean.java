/*
 * One page of ElecBItemBean entries together with page_num and total counts. The ints default to 0
 * and the list stays null until set. Nothing here checks that total matches the list size.
 */
package com.evrator.domain;

import java.util.List;

public class ElecTotalBean {
    private List<ElecBItemBean> list;
    private int page_num;
    private int total;

    public List<ElecBItemBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ElecBItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

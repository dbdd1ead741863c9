/*
 * Holds one page of MyAnswerItemBean entries, with total and page_num as ints that default to 0;
 * the list is null until set and is returned as the same reference the setter received.
 */
package com.evrator.domain;

import java.util.List;

public class MyAnswerBean {

    private int total;
    private int page_num;
    private List<MyAnswerItemBean> list;

    public int getTotal() {
        return total;
    }

    public int getPage_num() {
        return page_num;
    }

    public List<MyAnswerItemBean> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setList(List<MyAnswerItemBean> list) {
        this.list = list;
    }

}

/*
 * Holds one page of MyAttentionItemBean entries, with int total and page_num, in the same shape as
 * MyAnswerBean; the counters default to 0, and the list is null until set and kept by reference.
 */
package com.evrator.domain;

import java.util.List;

public class MyAttentionTotalBean {

    private int total;
    private int page_num;
    private List<MyAttentionItemBean> list;

    public int getTotal() {
        return total;
    }

    public int getPage_num() {
        return page_num;
    }

    public List<MyAttentionItemBean> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setList(List<MyAttentionItemBean> list) {
        this.list = list;
    }

}

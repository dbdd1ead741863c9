/*
 * Holds one page of answers as a list of AnswerItemBean, with page_num and total as ints. The ints
 * read 0 when unset while the list reads null, and nothing ties total to the list size.
 */
package com.evrator.domain;

import java.util.List;

public class AnswerBean {
    private int page_num;
    private int total;
    private List<AnswerItemBean> list;

    public List<AnswerItemBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<AnswerItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

/*
 * Groups page_num and total ints, 0 until set, with a list of QuestionItemBean entries that is
 * null until set; the setters store values as given, and nothing checks the list against total.
 */
package com.evrator.domain;

import java.util.List;

public class QuestionTotalBean {

    private int page_num;
    private int total;
    private List<QuestionItemBean> list;

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<QuestionItemBean> getList() {
        return list;
    }

    public void setList(List<QuestionItemBean> list) {
        this.list = list;
    }
}

/*
 * Page of LiveQuestionListItemBean entries with int page_num and total. Unlike the other DataBean
 * classes here, it does not extend BaseBean, so it inherits nothing.
 */
package com.evrator.domain;

import java.util.List;

public class LiveQuestionDataBean {
    private List<LiveQuestionListItemBean> list;
    private int page_num;
    private int total;

    public List<LiveQuestionListItemBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<LiveQuestionListItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

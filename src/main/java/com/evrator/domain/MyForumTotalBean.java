/*
 * Holds one page of MyForumItemBean entries, paged by curr_page and total_page rather than the
 * page_num used by MyAnswerBean and MyAttentionTotalBean.
 */
package com.evrator.domain;

import java.util.List;

public class MyForumTotalBean {

    private int total;
    private int curr_page;
    /**
     * Stored as given; nothing here derives it from total or checks that curr_page stays at or
     * below it.
     */
    private int total_page;
    private List<MyForumItemBean> list;

    public int getTotal() {
        return total;
    }

    public int getCurr_page() {
        return curr_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<MyForumItemBean> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setCurr_page(int curr_page) {
        this.curr_page = curr_page;
    }

    public void setTotal_page(int total_page) {

        this.total_page = total_page;
    }

    public void setList(List<MyForumItemBean> list) {
        this.list = list;
    }

}

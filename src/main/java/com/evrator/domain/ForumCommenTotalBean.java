/*
 * Holds one page of forum rows with the paging counters curr_page, total and total_page.
 */
package com.evrator.domain;

import java.util.List;

/**
 * The list is null until set and is shared with the caller. The three ints start at zero, so an
 * unset counter reads as zero.
 */
public class ForumCommenTotalBean {
    private int curr_page;
    private List<ForumCommenItemBean> list;
    private int total;
    private int total_page;

    public int getCurr_page() {
        return curr_page;
    }

    public List<ForumCommenItemBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setCurr_page(int curr_page) {
        this.curr_page = curr_page;
    }

    public void setList(List<ForumCommenItemBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}

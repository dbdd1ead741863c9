/*
 * Holds one page of UserForumItemBean entries with its page_num and total; the list is kept by
 * reference and is null until set, while the two ints default to 0.
 */
package com.evrator.domain;

import java.util.List;

public class UserForumTotalBean {
    private List<UserForumItemBean> list;
    private int page_num;
    private int total;

    public List<UserForumItemBean> getList() {
        return this.list;
    }

    public int getPage_num() {
        return this.page_num;
    }

    public int getTotal() {
        return this.total;
    }

    public void setList(List<UserForumItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

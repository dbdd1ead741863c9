/*
 * Holds one page of LiveDataListBean entries along with page_num, total and an email String. The
 * ints start at 0, and nothing ties total or page_num to the list's size, so callers must check
 * these against each other themselves.
 */
package com.evrator.domain;

import java.util.List;

public class LiveDataItemBean {
    private String email;
    private List<LiveDataListBean> list;
    private int page_num;
    private int total;

    public String getEmail() {
        return email;
    }

    /**
     * Returns the list itself, or null before setList is called.
     */
    public List<LiveDataListBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setList(List<LiveDataListBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

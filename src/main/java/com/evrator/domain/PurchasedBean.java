/*
 * Groups total and page_num ints, both 0 until set, with a list of PurchasedListBean entries that
 * is null until set; nothing here checks the list's size against either number.
 */
package com.evrator.domain;

import java.util.List;

public class PurchasedBean {

    private int total;
    private int page_num;
    private List<PurchasedListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public List<PurchasedListBean> getList() {
        return list;
    }

    public void setList(List<PurchasedListBean> list) {
        this.list = list;
    }


}

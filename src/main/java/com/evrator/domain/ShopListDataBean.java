/*
 * Holds one page of ShopListItemBean entries with a total count and a page number.
 */
package com.evrator.domain;

import java.util.List;

public class ShopListDataBean {
    private int total;
    private int page_num;

    public List<ShopListItemBean> getList() {
        return list;
    }

    /**
     * Declared after getList; the list is null until setList, while total and page_num default to
     * 0.
     */
    private List<ShopListItemBean> list;

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ShopListItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

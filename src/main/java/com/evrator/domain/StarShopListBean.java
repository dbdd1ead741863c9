/*
 * Holds one page of StarShopItemBean entries together with total and page_num.
 */
package com.evrator.domain;

import java.util.List;

public class StarShopListBean {

    private int total;//总条数
    private int page_num;//当前页数
    /**
     * Null until set. The setter stores the caller's list itself, so later edits to it show
     * through getList.
     */
    private List<StarShopItemBean> list;

    public List<StarShopItemBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<StarShopItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

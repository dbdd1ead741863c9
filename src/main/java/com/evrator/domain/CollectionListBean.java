/*
 * Holds one page of collection entries: the item list, the page number as a String and the total
 * count as an int.
 */
package com.evrator.domain;

import java.util.List;

public class CollectionListBean {
    /**
     * Null until setList runs, so callers that iterate it must check for null first.
     */
    private List<CollectionListItemBean> list;
    private  String page_num;
    /**
     * An int that defaults to 0, while page_num beside it stays a String.
     */
    private int total;

    public List<CollectionListItemBean> getList() {
        return list;
    }

    public String getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<CollectionListItemBean> list) {
        this.list = list;
    }

    public void setPage_num(String page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

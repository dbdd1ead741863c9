/*
 * Holds one page of SearchSynthesizeItemBean results plus a total count and a page number, through
 * plain accessors.
 */
package com.evrator.domain;

import java.util.List;

public class SearchSynthesizeTotalBean {
    private  int total;
    private int page_num;
    /**
     * Null until setList is called; the two ints default to 0 and are not checked against the list
     * size.
     */
    private List<SearchSynthesizeItemBean> list;

    public List<SearchSynthesizeItemBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<SearchSynthesizeItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

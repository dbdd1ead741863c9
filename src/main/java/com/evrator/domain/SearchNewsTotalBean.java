/*
 * Holds one page of ExploreItemBean results with a total count and a page number.
 */
package com.evrator.domain;

import java.util.List;

public class SearchNewsTotalBean {
    private int total;
    private int page_num;
    /**
     * Null until setList; total and page_num default to 0, and nothing here derives one of them
     * from the others.
     */
    private List<ExploreItemBean> list;

    public List<ExploreItemBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ExploreItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

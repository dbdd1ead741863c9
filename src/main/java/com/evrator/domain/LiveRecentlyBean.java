/*
 * Page of LiveListItemBean entries, the same item type LiveListBean holds, with int page_num and
 * total that read 0 when never set.
 */
package com.evrator.domain;

import java.util.List;

public class LiveRecentlyBean {
    private List<LiveListItemBean> list;
    private int page_num;
    private int total;

    /**
     * These accessors are named getList and setList, so the bean property here is list.
     */
    public List<LiveListItemBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<LiveListItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

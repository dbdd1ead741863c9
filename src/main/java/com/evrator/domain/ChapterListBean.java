/*
 * A page of ChapterItemBean rows together with a total count, a total_rmb amount and a page_num.
 * Only total is numeric. The page_num and total_rmb values are Strings and must be parsed before
 * arithmetic.
 */
package com.evrator.domain;

import java.util.List;

public class ChapterListBean {
    private int total;
    private String total_rmb;
    private String page_num;
    /**
     * The list is null until it is set, and its size need not equal total, which may count rows
     * beyond this page.
     */
    private List<ChapterItemBean> list;

    public List<ChapterItemBean> getList() {
        return list;
    }

    public String getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public String getTotal_rmb() {
        return total_rmb;
    }

    public void setList(List<ChapterItemBean> list) {
        this.list = list;
    }

    public void setPage_num(String page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotal_rmb(String total_rmb) {
        this.total_rmb = total_rmb;
    }
}

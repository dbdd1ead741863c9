/*
 * Holds one page of StarSpecialColumnItemBean entries with total, page_num, refresh_time and
 * down_text. It has the same paging shape as StarArticalTotalBean without the search fields, and
 * its accessors store and return values unchanged.
 */
package com.evrator.domain;

import java.util.List;

public class StarSpecialColumnTotalBean {

    private String refresh_time;
    private String down_text;
    /**
     * Both ints start at 0, so a bean whose paging was never set reads as page 0 of 0.
     */
    private int total;
    private int page_num;
    private List<StarSpecialColumnItemBean> list;

    public String getDown_text() {
        return down_text;
    }

    public List<StarSpecialColumnItemBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public String getRefresh_time() {
        return refresh_time;
    }

    public int getTotal() {
        return total;
    }

    public void setDown_text(String down_text) {
        this.down_text = down_text;
    }

    public void setList(List<StarSpecialColumnItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setRefresh_time(String refresh_time) {
        this.refresh_time = refresh_time;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

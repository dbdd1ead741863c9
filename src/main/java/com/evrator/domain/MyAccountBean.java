/*
 * Holds coin counts and one page of MyAccountItemBean entries for an account. Every counter is an
 * int defaulting to 0, so an unset value cannot be told apart from a real zero. accum_coin,
 * star_coin and today_coin are stored independently, and nothing here derives one from another.
 */
package com.evrator.domain;

import java.util.List;

public class MyAccountBean {

    private int total;
    private int page_num;
    private int accum_coin;
    private int star_coin;
    private int today_coin;
    /**
     * Kept by reference and null until set.
     */
    private List<MyAccountItemBean> list;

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

    public int getAccum_coin() {
        return accum_coin;
    }

    public void setAccum_coin(int accum_coin) {
        this.accum_coin = accum_coin;
    }

    public int getStar_coin() {
        return star_coin;
    }

    public void setStar_coin(int star_coin) {
        this.star_coin = star_coin;
    }

    public int getToday_coin() {
        return today_coin;
    }

    public void setToday_coin(int today_coin) {
        this.today_coin = today_coin;
    }

    public List<MyAccountItemBean> getList() {
        return list;
    }

    public void setList(List<MyAccountItemBean> list) {
        this.list = list;
    }
}

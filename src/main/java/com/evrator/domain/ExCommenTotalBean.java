/*
 * Groups one page of results: a banner list, an item list and two int counters, page_num and
 * total.
 */
package com.evrator.domain;

import java.util.List;

/**
 * The setters store the lists that are passed in and the getters return those same lists, so
 * changes made through a getter show up in the bean. Either list is null until it is set.
 */
public class ExCommenTotalBean {
    private List<CollegeBanner> bannerList;
    private List<ExploreItemBean> list;
    /**
     * page_num and total default to zero, which a caller cannot tell apart from a zero that was
     * set.
     */
    private int page_num;
    private int total;

    public List<CollegeBanner> getBannerList() {
        return bannerList;
    }

    public List<ExploreItemBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setBannerList(List<CollegeBanner> bannerList) {
        this.bannerList = bannerList;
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

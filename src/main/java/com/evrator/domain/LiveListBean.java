package com.evrator.domain;

import java.util.List;

/**
 * One page of LiveListItemBean entries with page_num and total counts, both int and 0 when unset.
 */
public class LiveListBean {
    private List<LiveListItemBean> list;
    private int page_num;
    private int total;

    /**
     * Accessors use the name liveListBean while the field is list, so bean-property tools see
     * liveListBean and field-based tools see list.
     */
    public List<LiveListItemBean> getLiveListBean() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setLiveListBean(List<LiveListItemBean> liveListBean) {
        this.list = liveListBean;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

/*
 * Holds message and notice counts plus one page of MessageAndNoticeItemBean entries. The counters
 * are ints, so a missing value reads as 0 rather than null, and nothing here checks that info_num
 * and notice_num add up to total_num. The list is stored by reference and is null until set.
 */
package com.evrator.domain;

import java.util.List;

public class MessageAndNoticeBean {

    private int info_num;
    private int notice_num;
    private int total_num;
    /**
     * page_num and total are set independently; no page count is derived from them here.
     */
    private int page_num;
    private int total;
    private List<MessageAndNoticeItemBean> list;

    public int getInfo_num() {
        return info_num;
    }

    public int getNotice_num() {
        return notice_num;
    }

    public int getTotal_num() {
        return total_num;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public List<MessageAndNoticeItemBean> getList() {
        return list;
    }

    public void setInfo_num(int info_num) {
        this.info_num = info_num;
    }

    public void setNotice_num(int notice_num) {
        this.notice_num = notice_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<MessageAndNoticeItemBean> list) {
        this.list = list;
    }
}

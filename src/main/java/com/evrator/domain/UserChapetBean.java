/*
 * Holds one page of UserChapterListBean entries with page_num and total counters and two text
 * fields, bottom_document and is_purchase.
 */
package com.evrator.domain;

import java.util.List;

public class UserChapetBean {
    private String bottom_document;
    private String is_purchase;
    /**
     * The list is stored by reference, so later changes to the caller's list show through getList;
     * it stays null until setList is called, while page_num and total default to 0.
     */
    private List<UserChapterListBean> list;
    private int page_num;
    private int total;

    public String getBottom_document() {
        return this.bottom_document;
    }

    public String getIs_purchase() {
        return this.is_purchase;
    }

    public List<UserChapterListBean> getList() {
        return this.list;
    }

    public int getPage_num() {
        return this.page_num;
    }

    public int getTotal() {
        return this.total;
    }

    public void setBottom_document(String bottom_document) {
        this.bottom_document = bottom_document;
    }

    public void setIs_purchase(String is_purchase) {
        this.is_purchase = is_purchase;
    }

    public void setList(List<UserChapterListBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

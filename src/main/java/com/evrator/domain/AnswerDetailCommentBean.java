/*
 * Holds one page of comment items as a list of AnswerDetailCommentItemBean, with page_num and
 * total as ints that read 0 when unset. The list is returned as the held object and reads null
 * until set.
 */
package com.evrator.domain;

import java.util.List;

//答案评论
public class AnswerDetailCommentBean {
    private int page_num;
    private int total;
    private List<AnswerDetailCommentItemBean> list;

    public List<AnswerDetailCommentItemBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<AnswerDetailCommentItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

/*
 * Holds only a list of LiveQuestionListItemBean, with no page_num or total counts.
 */
package com.evrator.domain;

import java.util.List;

public class LiveQuestionListBean {
    private List<LiveQuestionListItemBean> list;

    public List<LiveQuestionListItemBean> getList() {
        return list;
    }

    public void setList(List<LiveQuestionListItemBean> list) {
        this.list = list;
    }
}

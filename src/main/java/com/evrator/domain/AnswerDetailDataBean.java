/*
 * Pairs BaseBean with one AnswerDetailBean payload in data, null until set.
 */
package com.evrator.domain;

public class AnswerDetailDataBean extends BaseBean {
    private AnswerDetailBean data;

    public AnswerDetailBean getData() {
        return data;
    }

    public void setData(AnswerDetailBean data) {
        this.data = data;
    }
}

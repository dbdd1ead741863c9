/*
 * Pairs BaseBean with one AnswerArrBean payload in data, null until set.
 */
package com.evrator.domain;

//课程详情 答案列表
public class AnswerArrDataBean extends BaseBean {
    private AnswerArrBean data;

    public AnswerArrBean getData() {
        return data;
    }

    public void setData(AnswerArrBean data) {
        this.data = data;
    }
}

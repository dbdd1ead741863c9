/*
 * Adds one QuestionInfoBean payload, null until set, to whatever BaseBean carries.
 */
package com.evrator.domain;

public class QuestionInfoDataBean extends BaseBean{

    private QuestionInfoBean data;

    public QuestionInfoBean getData() {
        return data;
    }

    public void setData(QuestionInfoBean data) {
        this.data = data;
    }
}

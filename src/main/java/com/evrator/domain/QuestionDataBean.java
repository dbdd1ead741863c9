/*
 * Adds one QuestionTotalBean payload, null until set, to whatever BaseBean carries.
 */
package com.evrator.domain;

public class QuestionDataBean extends BaseBean{

    private QuestionTotalBean data;

    public QuestionTotalBean getData() {
        return data;
    }

    public void setData(QuestionTotalBean data) {
        this.data = data;
    }
}

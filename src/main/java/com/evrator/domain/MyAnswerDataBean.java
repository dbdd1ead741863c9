/*
 * Carries one MyAnswerBean as data on top of BaseBean; data is null until set.
 */
package com.evrator.domain;

public class MyAnswerDataBean extends BaseBean {

    private MyAnswerBean data;

    public MyAnswerBean getData() {
        return data;
    }

    public void setData(MyAnswerBean data) {
        this.data = data;
    }
}

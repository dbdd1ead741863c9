/*
 * Adds a MyQuestionBean payload to BaseBean; data stays null until setData is called.
 */
package com.evrator.domain;

public class MyQuestionDataBean extends BaseBean{

    private MyQuestionBean data;

    public MyQuestionBean getData(){
        return data;
    }

    public void setData(MyQuestionBean data){
        this.data = data;
    }
}

/*
 * Wraps one PayBean and extends no base class; data is null until setData is called.
 */
package com.evrator.domain;

public class PayDataBean {

    private PayBean data;

    public PayBean getData(){
        return data;
    }

    public void setData(PayBean data){
        this.data = data;
    }
}

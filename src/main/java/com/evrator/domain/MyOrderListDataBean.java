/*
 * Adds a MyOrderListBean payload to BaseBean; data stays null until setData is called.
 */
package com.evrator.domain;

public class MyOrderListDataBean extends BaseBean{

    private MyOrderListBean data;

    public MyOrderListBean getData(){
        return data;
    }

    public void setData(MyOrderListBean data){
        this.data = data;
    }
}

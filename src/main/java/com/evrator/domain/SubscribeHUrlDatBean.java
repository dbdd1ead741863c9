/*
 * Adds one SubscribeHUrlBean payload to BaseBean, stored and returned as given.
 */
package com.evrator.domain;

public class SubscribeHUrlDatBean extends BaseBean{
    private SubscribeHUrlBean data ;

    public SubscribeHUrlBean getData() {
        return data;
    }

    public void setData(SubscribeHUrlBean data) {
        this.data = data;
    }
}

/*
 * Adds one StarInfomationBean payload to BaseBean; data stays null until setData runs.
 */
package com.evrator.domain;

public class StarInfomationDataBean extends BaseBean {

    private StarInfomationBean data;

    public StarInfomationBean getData() {
        return data;
    }

    public void setData(StarInfomationBean data) {
        this.data = data;
    }
}

/*
 * Extends BaseBean with one UpLoadHeanBean payload, stored and returned as given.
 */
package com.evrator.domain;

public class UpLoadHeadDataBean extends BaseBean {

    private UpLoadHeanBean data;

    public UpLoadHeanBean getData() {
        return data;
    }

    public void setData(UpLoadHeanBean data) {
        this.data = data;
    }
}

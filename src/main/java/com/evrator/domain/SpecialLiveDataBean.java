/*
 * Adds one SpecialLiveBean page in data, null until set, to the BaseBean fields.
 */
package com.evrator.domain;

public class SpecialLiveDataBean extends BaseBean {

    private SpecialLiveBean data;

    public SpecialLiveBean getData() {
        return data;
    }

    public void setData(SpecialLiveBean data) {
        this.data = data;
    }
}

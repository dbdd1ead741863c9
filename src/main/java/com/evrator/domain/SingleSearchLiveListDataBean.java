/*
 * Adds one SingleSearchItemBean payload in data, null until set, to the BaseBean fields.
 */
package com.evrator.domain;

public class SingleSearchLiveListDataBean extends BaseBean {

    private SingleSearchItemBean data;

    public SingleSearchItemBean getData() {
        return data;
    }

    public void setData(SingleSearchItemBean data) {
        this.data = data;
    }
}

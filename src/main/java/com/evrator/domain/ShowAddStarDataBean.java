/*
 * Adds one ShowAddStarBean payload, null until set, to what BaseBean carries.
 */
package com.evrator.domain;

public class ShowAddStarDataBean extends BaseBean {

    private ShowAddStarBean data;

    public ShowAddStarBean getData() {
        return data;
    }

    public void setData(ShowAddStarBean data) {
        this.data = data;
    }
}

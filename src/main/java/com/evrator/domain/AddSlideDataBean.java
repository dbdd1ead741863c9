/*
 * Pairs BaseBean with one AddSlideBean payload in data, null until set.
 */
package com.evrator.domain;

public class AddSlideDataBean extends BaseBean {
    private AddSlideBean data;

    public AddSlideBean getData() {
        return data;
    }

    public void setData(AddSlideBean data) {
        this.data = data;
    }
}

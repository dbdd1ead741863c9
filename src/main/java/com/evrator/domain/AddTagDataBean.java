/*
 * Pairs BaseBean with one payload in data, null until set; its type is AddTagIdBean.
 */
package com.evrator.domain;

public class AddTagDataBean extends BaseBean {
    private AddTagIdBean data;

    public AddTagIdBean getData() {
        return data;
    }

    public void setData(AddTagIdBean data) {
        this.data = data;
    }
}

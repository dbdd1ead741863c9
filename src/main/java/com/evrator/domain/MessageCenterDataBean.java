/*
 * Carries a list of MessageCenterItemBean as data beside the BaseBean fields; the list is null
 * until set and is kept by reference.
 */
package com.evrator.domain;

import java.util.List;

public class MessageCenterDataBean extends BaseBean {

    private List<MessageCenterItemBean> data;

    public List<MessageCenterItemBean> getData() {
        return data;
    }

    public void setData(List<MessageCenterItemBean> data) {
        this.data = data;
    }
}

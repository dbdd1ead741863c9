/*
 * Adds a list of ServiceItemBean entries as data to BaseBean; the list is null until setData.
 */
package com.evrator.domain;

import java.util.List;

public class ServiceListDataBean extends BaseBean {
    private List<ServiceItemBean> data;

    public List<ServiceItemBean> getData() {
        return data;
    }

    public void setData(List<ServiceItemBean> data) {
        this.data = data;
    }
}

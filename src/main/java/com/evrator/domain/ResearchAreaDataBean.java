/*
 * Adds a list of ResearchAreaBean entries as data to BaseBean; the list is null until setData
 * assigns it.
 */
package com.evrator.domain;

import java.util.List;

public class ResearchAreaDataBean extends BaseBean {
    private List<ResearchAreaBean> data;

    public List<ResearchAreaBean> getData() {
        return data;
    }

    public void setData(List<ResearchAreaBean> data) {
        this.data = data;
    }
}

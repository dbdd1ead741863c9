/*
 * Adds a list of SearchTypeItemBean entries as data to the BaseBean fields; it is null until
 * setData.
 */
package com.evrator.domain;

import java.util.List;

public class SearchTypeListDataBean extends BaseBean {
    private List<SearchTypeItemBean> data;

    public List<SearchTypeItemBean> getData() {
        return data;
    }

    public void setData(List<SearchTypeItemBean> data) {
        this.data = data;
    }
}

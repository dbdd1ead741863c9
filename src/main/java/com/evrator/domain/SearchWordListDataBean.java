/*
 * Adds a list of SearchWordItemBean entries as data to BaseBean; it is null until setData.
 */
package com.evrator.domain;

import java.util.List;

public class SearchWordListDataBean extends BaseBean {
    private List<SearchWordItemBean> data;

    public List<SearchWordItemBean> getData() {
        return data;
    }

    public void setData(List<SearchWordItemBean> data) {
        this.data = data;
    }
}

/*
 * Wraps one page of news search results, a SearchNewsTotalBean, as data on top of BaseBean.
 */
package com.evrator.domain;

public class SearchNewsDataBean extends BaseBean {
    private SearchNewsTotalBean data;

    public SearchNewsTotalBean getData() {
        return data;
    }

    public void setData(SearchNewsTotalBean data) {
        this.data = data;
    }
}

/*
 * Wraps a SearchSynthesizeTotalBean page of results as data beside the BaseBean fields; it is null
 * until setData.
 */
package com.evrator.domain;

public class SearchSynthesizeDataBean extends BaseBean {
    private SearchSynthesizeTotalBean data;

    public SearchSynthesizeTotalBean getData() {
        return data;
    }

    public void setData(SearchSynthesizeTotalBean data) {
        this.data = data;
    }
}

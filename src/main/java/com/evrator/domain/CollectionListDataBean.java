/*
 * Wraps a CollectionListBean in a field named data, alongside BaseBean's members.
 */
package com.evrator.domain;

public class CollectionListDataBean extends BaseBean {
    private CollectionListBean data;

    public CollectionListBean getData() {
        return data;
    }

    public void setData(CollectionListBean data) {
        this.data = data;
    }
}

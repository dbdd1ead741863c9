/*
 * Wraps a SchoolHomeBean in data beside the BaseBean fields; data is null until setData.
 */
package com.evrator.domain;

public class SchoolHomeDataBean extends BaseBean {
    private SchoolHomeBean data;

    public SchoolHomeBean getData() {
        return data;
    }

    public void setData(SchoolHomeBean data) {
        this.data = data;
    }
}

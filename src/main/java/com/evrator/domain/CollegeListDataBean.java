/*
 * Wraps a CollegeListBean in a field named data, alongside BaseBean's members.
 */
package com.evrator.domain;

public class CollegeListDataBean extends BaseBean {
    private CollegeListBean data;

    public CollegeListBean getData() {
        return data;
    }

    public void setData(CollegeListBean data) {
        this.data = data;
    }
}

/*
 * Wraps a CollegeDeatailBean in a field named data, alongside BaseBean's members.
 */
package com.evrator.domain;

public class CollegeDetaiDataBean extends BaseBean {
    private CollegeDeatailBean data;

    public CollegeDeatailBean getData() {
        return data;
    }

    public void setData(CollegeDeatailBean data) {
        this.data = data;
    }
}

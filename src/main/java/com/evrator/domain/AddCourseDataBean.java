/*
 * Pairs BaseBean with one AddCourseBean payload in data, null until set.
 */
package com.evrator.domain;

public class AddCourseDataBean extends BaseBean {
    private AddCourseBean data;

    public AddCourseBean getData() {
        return data;
    }

    public void setData(AddCourseBean data) {
        this.data = data;
    }
}

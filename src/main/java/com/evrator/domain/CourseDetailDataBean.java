/*
 * Pairs the fields inherited from BaseBean with one CourseDetailBean payload held in data.
 */
package com.evrator.domain;

public class CourseDetailDataBean extends BaseBean {
    private CourseDetailBean data;

    public CourseDetailBean getData() {
        return data;
    }

    public void setData(CourseDetailBean data) {
        this.data = data;
    }
}

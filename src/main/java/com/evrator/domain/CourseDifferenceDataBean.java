/*
 * Pairs BaseBean's inherited fields with one CourseDifferenceBean payload, which stays null until
 * setData is called.
 */
package com.evrator.domain;

public class CourseDifferenceDataBean extends BaseBean {
    private CourseDifferenceBean data;

    public CourseDifferenceBean getData() {
        return data;
    }

    public void setData(CourseDifferenceBean data) {
        this.data = data;
    }
}

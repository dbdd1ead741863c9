/*
 * Holds two lists of LiveLecturerBean, lecturer and lecturer_category, which share one element
 * type. The getters hand back the stored lists themselves, not copies, and each reads null until
 * set.
 */
package com.evrator.domain;

import java.util.List;

public class AcafeBean {
    private List<LiveLecturerBean> lecturer;
    private List<LiveLecturerBean> lecturer_category;

    public List<LiveLecturerBean> getLecturer() {
        return lecturer;
    }

    public List<LiveLecturerBean> getLecturer_category() {
        return lecturer_category;
    }

    public void setLecturer(List<LiveLecturerBean> lecturer) {
        this.lecturer = lecturer;
    }

    public void setLecturer_category(List<LiveLecturerBean> lecturer_category) {
        this.lecturer_category = lecturer_category;
    }
}

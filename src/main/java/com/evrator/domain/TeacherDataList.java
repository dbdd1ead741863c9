/*
 * Extends BaseBean with a list of LiveLecturerBean; the list stays null until set.
 */
package com.evrator.domain;

import java.util.List;

public class TeacherDataList extends BaseBean {

    private List<LiveLecturerBean> data;

    public List<LiveLecturerBean> getData() {
        return data;
    }

    public void setData(List<LiveLecturerBean> data) {
        this.data = data;
    }
}

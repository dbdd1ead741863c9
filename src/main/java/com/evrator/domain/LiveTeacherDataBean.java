/*
 * Wraps a list of LiveTeacherListBean as data on top of whatever BaseBean carries; data stays null
 * until set.
 */
package com.evrator.domain;

import java.util.List;

public class LiveTeacherDataBean extends BaseBean{

    private List<LiveTeacherListBean> data;

    public List<LiveTeacherListBean> getData() {
        return data;
    }

    public void setData(List<LiveTeacherListBean> data) {
        this.data = data;
    }
}

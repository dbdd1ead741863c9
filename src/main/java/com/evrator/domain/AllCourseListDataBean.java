/*
 * Pairs BaseBean with one AllCourseListBean page in data, null until setData is called.
 */
package com.evrator.domain;

//全部课程列表
public class AllCourseListDataBean extends BaseBean {
    private AllCourseListBean data;

    public AllCourseListBean getData() {
        return data;
    }

    public void setData(AllCourseListBean data) {
        this.data = data;
    }
}

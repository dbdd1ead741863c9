/*
 * Extends BaseBean with a TeacherCoursesBean payload plus paging values.
 */
package com.evrator.domain;

public class TeacherCoursesDataBean extends BaseBean {
    private TeacherCoursesBean data;

    /**
     * Held as a String while total is an int, and the two are never compared or parsed here.
     */
    private String page_num;

    private int total;

    public TeacherCoursesBean getData() {
        return data;
    }

    public String getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setData(TeacherCoursesBean data) {
        this.data = data;
    }

    public void setPage_num(String page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

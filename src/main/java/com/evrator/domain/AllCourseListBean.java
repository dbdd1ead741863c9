/*
 * Holds one page of a course list: the CollegeCourse items plus page_num and total as ints. The
 * ints read 0 when never set, while list reads null, and nothing here checks total against the
 * list size.
 */
package com.evrator.domain;

import java.util.List;

public class AllCourseListBean {
    private List<CollegeCourse> list;
    private int page_num;
    private int total;

    public List<CollegeCourse> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<CollegeCourse> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

/*
 * Holds a list of CommentFirstItemBean plus an int total; unlike the other list holders here, it
 * has no page number field.
 */
package com.evrator.domain;

import java.util.List;

public class CommentFirstTotalBean {
    /**
     * Null until set; callers must null-check before iterating.
     */
    private List<CommentFirstItemBean> list;
    private int total;

    public List<CommentFirstItemBean> getList() {
        return list;
    }

    public int getTotal() {
        // Defaults to 0 when never set.
        return total;
    }

    public void setList(List<CommentFirstItemBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

/*
 * Wraps a single list of LiveDetailVideoItemBean, and getList returns that same list, or null
 * before setList is called.
 */
package com.evrator.domain;

import java.util.List;

public class LiveDayVideoBean {
    private List<LiveDetailVideoItemBean> list;

    public List<LiveDetailVideoItemBean> getList() {
        return list;
    }

    public void setList(List<LiveDetailVideoItemBean> list) {
        this.list = list;
    }
}

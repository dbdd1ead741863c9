/*
 * Wraps a single list of LiveDetailProductItemBean, and getList returns that same list, or null
 * before setList runs.
 */
package com.evrator.domain;

import java.util.List;

public class LiveDayProductBean {
    private List<LiveDetailProductItemBean> list;

    public List<LiveDetailProductItemBean> getList() {
        return list;
    }

    public void setList(List<LiveDetailProductItemBean> list) {
        this.list = list;
    }
}

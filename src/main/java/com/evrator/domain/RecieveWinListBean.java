/*
 * Groups an activity id, a time string, a rule text and a list of OpenPrizeBean entries, each
 * stored and returned as given.
 */
package com.evrator.domain;

import java.util.List;

public class RecieveWinListBean {
    private String activeId;
    /**
     * The time is kept as a String, so no parsing or format check happens here.
     */
    private String time;
    private String rule;
    /**
     * Null until setPrizeBeanList is called; the getter returns the same list reference that was
     * set.
     */
    private List<OpenPrizeBean> prizeBeanList;

    public String getActiveId() {
        return activeId;
    }

    public List<OpenPrizeBean> getPrizeBeanList() {
        return prizeBeanList;
    }

    public String getRule() {
        return rule;
    }

    public String getTime() {
        return time;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public void setPrizeBeanList(List<OpenPrizeBean> prizeBeanList) {
        this.prizeBeanList = prizeBeanList;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

/*
 * Pairs an award title with a list of LiveWinPhones entries; the list is stored and returned by
 * reference and stays null until setList runs, so check it before iterating.
 */
package com.evrator.domain;

import java.util.List;

public class LiveWinBean {

    private String awardtitle;
    private List<LiveWinPhones> list;

    public String getAwardtitle() {
        return awardtitle;
    }

    public List<LiveWinPhones> getList() {
        return list;
    }

    public void setAwardtitle(String awardtitle) {
        this.awardtitle = awardtitle;
    }

    public void setList(List<LiveWinPhones> list) {
        this.list = list;
    }
}

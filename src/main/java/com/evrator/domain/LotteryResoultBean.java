/*
 * Holds three strings, award_title, sort and numchance, with plain accessors; sort and numchance
 * stay text, so any numeric use needs parsing and a null check by the caller.
 */
package com.evrator.domain;

public class LotteryResoultBean {

    private String award_title;
    private String sort;
    private String numchance;

    public String getAward_title() {
        return award_title;
    }

    public String getSort() {
        return sort;
    }

    public String getNumchance() {
        return numchance;
    }

    public void setAward_title(String award_title) {
        this.award_title = award_title;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setNumchance(String numchance) {
        this.numchance = numchance;
    }
}

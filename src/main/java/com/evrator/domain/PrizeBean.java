/*
 * Pairs an awardtitle with a mobile string; both start null and are stored and returned exactly as
 * given, without validation.
 */
package com.evrator.domain;

public class PrizeBean {

    private String awardtitle;
    private String mobile;

    public String getAwardtitle() {
        return awardtitle;
    }

    public void setAwardtitle(String awardtitle) {
        this.awardtitle = awardtitle;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

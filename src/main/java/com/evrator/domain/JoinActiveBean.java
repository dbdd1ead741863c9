/*
 * Holds numchance and totalchance as Strings. The class never compares them, so a caller must
 * parse both before any arithmetic.
 */
package com.evrator.domain;

public class JoinActiveBean {

    private String numchance;
    private String totalchance;

    public String getNumchance() {
        return this.numchance;
    }

    public String getTotalchance() {
        return this.totalchance;
    }

    public void setNumchance(String numchance) {
        this.numchance = numchance;
    }

    public void setTotalchance(String totalchance) {
        this.totalchance = totalchance;
    }

}

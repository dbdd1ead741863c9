/*
 * Carries three string values, meet, new_power and to, through plain accessors.
 */
package com.evrator.domain;

/**
 * The values are kept as text, so any numeric use must first handle null and then parse the
 * string.
 */
public class ElectNewPersonItemBean {
    private String meet;
    private String new_power;
    private String to;

    public String getMeet() {
        return meet;
    }

    public String getNew_power() {
        return new_power;
    }

    public String getTo() {
        return to;
    }

    public void setMeet(String meet) {
        this.meet = meet;
    }

    public void setNew_power(String new_power) {
        this.new_power = new_power;
    }

    public void setTo(String to) {
        this.to = to;
    }
}

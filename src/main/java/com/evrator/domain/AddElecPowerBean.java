/*
 * Holds two text values, power and power_msg, behind plain accessors. Because power is a String,
 * any numeric use needs parsing by the caller.
 */
package com.evrator.domain;

public class AddElecPowerBean {
    private String power;
    private String power_msg;

    public String getPower() {
        return power;
    }

    public String getPower_msg() {
        return power_msg;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPower_msg(String power_msg) {
        this.power_msg = power_msg;
    }
}

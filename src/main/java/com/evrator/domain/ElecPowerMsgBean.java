/*
 * Holds a single power_msg string with a plain getter and setter.
 */
package com.evrator.domain;

/**
 * 电能力电力值实体类
 */

public class ElecPowerMsgBean {
    private String power_msg;

    public String getPower_msg() {
        return power_msg;
    }

    public void setPower_msg(String power_msg) {
        this.power_msg = power_msg;
    }
}

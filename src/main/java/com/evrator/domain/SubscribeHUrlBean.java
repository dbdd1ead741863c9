/*
 * Holds two link strings with plain accessors. Each reads null until its setter runs, so a caller
 * opening a link must check for null first.
 */
package com.evrator.domain;

/**
 * 预约和开通会员的 h5 跳转地址
 */

public class SubscribeHUrlBean {
    private String add_vip_url;//开通会员
    private String appointment_url;//预约

    public String getAdd_vip_url() {
        return add_vip_url;
    }

    public String getAppointment_url() {
        return appointment_url;
    }

    public void setAdd_vip_url(String add_vip_url) {
        this.add_vip_url = add_vip_url;
    }

    public void setAppointment_url(String appointment_url) {
        this.appointment_url = appointment_url;
    }
}

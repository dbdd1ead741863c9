/*
 * Pairs a UserAppointmentInfo object with an is_reserve value kept as text, through plain
 * accessors that store references exactly as given.
 */
package com.evrator.domain;

public class UserAppointmentInfoBean {
    private UserAppointmentInfo info;
    private String is_reserve;

    public UserAppointmentInfo getInfo() {
        return this.info;
    }

    public String getIs_reserve() {
        return this.is_reserve;
    }

    public void setInfo(UserAppointmentInfo userAppointmentInfo) {
        this.info = userAppointmentInfo;
    }

    public void setIs_reserve(String is_reserve) {
        this.is_reserve = is_reserve;
    }
}

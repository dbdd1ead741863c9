/*
 * Wraps a UserAppointmentInfoBean as the data payload of a BaseBean subclass; data stays null
 * until set.
 */
package com.evrator.domain;

public class UserAppointmentInfoDataBean extends BaseBean {
    private UserAppointmentInfoBean data;

    public UserAppointmentInfoBean getData() {
        return data;
    }

    public void setData(UserAppointmentInfoBean userAppointmentInfoBean) {
        this.data = userAppointmentInfoBean;
    }
}

/*
 * Holds two contact strings, wx_client_service and phone, through plain accessors.
 */
package com.evrator.domain;

public class ServiceItemBean {
    private String wx_client_service;
    /**
     * Stored as a String, so leading zeros or symbols are kept and no format check is made.
     */
    private String phone;

    public String getPhone() {
        return phone;
    }

    public String getWx_client_service() {
        return wx_client_service;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWx_client_service(String wx_client_service) {
        this.wx_client_service = wx_client_service;
    }
}

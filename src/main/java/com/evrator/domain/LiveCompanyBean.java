/*
 * Holds one company entry as four Strings: name, image, id and update time. Nothing is parsed or
 * checked, so update_time stays exactly as set, and each getter returns null until its setter
 * runs.
 */
package com.evrator.domain;

public class LiveCompanyBean {

    private String company_name;
    private String company_image;
    private String company_id;
    private String update_time;

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_image() {
        return company_image;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_image(String company_image) {
        this.company_image = company_image;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}

/*
 * Mutable record for one company entry tied to a live item by live_id, carrying display text,
 * image references and a QR code value. Every field is a String with a plain getter and setter,
 * and none is parsed or validated. Unset fields read as null.
 */
package com.evrator.domain;

public class ThemeCompanyItemBean {
    private String id;

    /**
     * Stored as an opaque string; nothing here checks that the referenced live item exists.
     */
    private String live_id;

    private String contact_img;

    private String logo;

    private String company;

    private String remark;

    private String qrcode;

    private String content;

    /**
     * Kept as text with no numeric parsing, so any string is accepted.
     */
    private String platform_year;

    /**
     * A String, not a parsed date; callers must convert it themselves.
     */
    private String created;

    public String getCompany() {
        return company;
    }

    public String getContact_img() {
        return contact_img;
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getLogo() {
        return logo;
    }

    public String getPlatform_year() {
        return platform_year;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getRemark() {
        return remark;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setContact_img(String contact_img) {
        this.contact_img = contact_img;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPlatform_year(String platform_year) {
        this.platform_year = platform_year;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

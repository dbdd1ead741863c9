/*
 * Describes a company booth: company text, logo, QR code, contact image, content and remarks, one
 * nested CompaniesBoothLiveBean, and lists of products and videos. Every member is a plain
 * accessor over one field, so getters return the stored references themselves, and lists stay null
 * until set.
 */
package com.evrator.domain;

import java.util.List;

/**
 * Fields are split between the top and below the getters; each starts null until its setter runs.
 */
public class CompaniesBoothBean {
    private String company;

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

    /**
     * A nested object, so code that reaches into it, such as getLive().getId(), throws
     * NullPointerException when live was never set.
     */
    public CompaniesBoothLiveBean getLive() {
        return live;
    }

    /**
     * This id and live.id are separate fields, and nothing here keeps them equal.
     */
    public String getLive_id() {
        return live_id;
    }

    public String getLogo() {
        return logo;
    }

    public String getPlatform_year() {
        return platform_year;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this bean.
     */
    public List<LiveDetailProductItemBean> getProduct() {
        return product;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Null until setVideo runs; iterating it unchecked throws.
     */
    public List<LiveDetailVideoItemBean> getVideo() {
        return video;
    }

    /**
     * Held as Strings, including created and platform_year, so any date or number use needs
     * parsing.
     */
    private String contact_img;
    private String content;
    private String created;
    private String id;
    private CompaniesBoothLiveBean live;
    private String live_id;
    private String logo;
    private String platform_year;
    private List<LiveDetailProductItemBean> product;
    private String qrcode;
    private String remark;
    private List<LiveDetailVideoItemBean> video;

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

    public void setLive(CompaniesBoothLiveBean live) {
        this.live = live;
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

    public void setProduct(List<LiveDetailProductItemBean> product) {
        this.product = product;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVideo(List<LiveDetailVideoItemBean> video) {
        this.video = video;
    }
}

/*
 * Live item record that extends the XBanner library's SimpleBannerInfo, so it can be passed where
 * that type is expected. It holds a title, time, image, company id and a list of
 * UnSubescibeLiveCompany entries. Getters and setters store values unchanged.
 */
package com.evrator.domain;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

public class UnSubescibeLiveBean extends SimpleBannerInfo {

    private String id;
    private String new_title;
    private String live_time;
    private String live_image;
    private String company_id;
    /**
     * May be null until set; company_id above is a separate string and is not checked against the
     * ids in this list.
     */
    private List<UnSubescibeLiveCompany> company;

    public List<UnSubescibeLiveCompany> getCompany() {
        return company;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getId() {
        return id;
    }

    public String getLive_image() {
        return live_image;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getNew_title() {
        return new_title;
    }

    public void setCompany(List<UnSubescibeLiveCompany> company) {
        this.company = company;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLive_image(String live_image) {
        this.live_image = live_image;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public void setNew_title(String new_title) {
        this.new_title = new_title;
    }

    /**
     * Always returns null and reads none of this object's fields, including live_image.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }
}

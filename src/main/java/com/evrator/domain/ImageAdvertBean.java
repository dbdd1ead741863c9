/*
 * Describes one image advert: an image URL, a target URL, and a share title, description and
 * thumbnail. Each is held as a String with direct accessors.
 */
package com.evrator.domain;

import java.io.Serializable;

/**
 * 功能描述：图片广告实体类
 */
public class ImageAdvertBean implements Serializable {

    private String advert_url;
    private String image_url;
    /**
     * The three share_ fields are set separately, so any of them can be null while the others are
     * filled.
     */
    private String share_desc;
    private String share_thum_image_url;
    private String share_title;

    public String getAdvert_url() {
        return this.advert_url;
    }

    public String getImage_url() {
        return this.image_url;
    }

    public String getShare_desc() {
        return this.share_desc;
    }

    public String getShare_thum_image_url() {
        return this.share_thum_image_url;
    }

    public String getShare_title() {
        return this.share_title;
    }

    public void setAdvert_url(String advert_url) {
        this.advert_url = advert_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public void setShare_thum_image_url(String share_thum_image_url) {
        this.share_thum_image_url = share_thum_image_url;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }
}

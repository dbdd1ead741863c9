/*
 * Gathers the data for one theme: a banner, an id, a name, three flags, five sharing fields and
 * four lists of related logos, platforms, teachers and live items. All scalar values are strings,
 * and every list is stored and returned by reference, with no copying and no empty default.
 * LiveThemeDataBean carries one of these as its data.
 */
package com.evrator.domain;

import java.util.List;

public class LiveThemeBean {

    private String app_banner;
    private String id;
    private String name;
    /**
     * Like is_vip and is_sign, this flag is raw text, and an absent value is null rather than a
     * false-like string.
     */
    private String is_finish;
    private String is_vip;
    private String is_sign;

    /**
     * The sharing fields are independent strings; nothing here checks that a link or image is
     * present before a caller uses it.
     */
    private String share_image;
    private String share_new_link;
    private String share_title;
    private String share_describe;
    private String share_url;

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public String getShare_new_link() {
        return share_new_link;
    }

    public void setShare_new_link(String share_new_link) {
        this.share_new_link = share_new_link;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_describe() {
        return share_describe;
    }

    public void setShare_describe(String share_describe) {
        this.share_describe = share_describe;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    /**
     * These list fields are declared after the sharing accessors but work the same as the rest;
     * each is null until its setter runs, so callers must check before iterating.
     */
    private List<LiveDetailPartnerItemBean> logo;
    private List<ThemeCompanyItemBean> plat;
    /**
     * Holds LiveDetailGuestSpeakerItemBean entries, not LiveTeacherListBean, so the two teacher
     * shapes are not interchangeable.
     */
    private List<LiveDetailGuestSpeakerItemBean> teacher;
    private List<SpeechLiveItemBean> live;

    public String getApp_banner() {
        return app_banner;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIs_finish() {
        return is_finish;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public List<LiveDetailPartnerItemBean> getLogo() {
        return logo;
    }

    public List<ThemeCompanyItemBean> getPlat() {
        return plat;
    }

    public List<LiveDetailGuestSpeakerItemBean> getTeacher() {
        return teacher;
    }

    public List<SpeechLiveItemBean> getLive() {
        return live;
    }

    public void setApp_banner(String app_banner) {
        this.app_banner = app_banner;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public void setLogo(List<LiveDetailPartnerItemBean> logo) {
        this.logo = logo;
    }

    public void setPlat(List<ThemeCompanyItemBean> plat) {
        this.plat = plat;
    }

    public void setTeacher(List<LiveDetailGuestSpeakerItemBean> teacher) {
        this.teacher = teacher;
    }

    public void setLive(List<SpeechLiveItemBean> live) {
        this.live = live;
    }
}

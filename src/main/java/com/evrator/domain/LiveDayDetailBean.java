/*
 * Gathers a banner String and six independent typed lists: product, partner, video, speaker, theme
 * and period items. Each list is held by reference and stays null until its setter runs. A caller
 * should therefore check each list before iterating over it, since one may be set while another is
 * not.
 */
package com.evrator.domain;

import java.util.List;

public class LiveDayDetailBean {
    private String app_banner;
    private List<LiveDetailProductItemBean> product_list;
    /**
     * Despite its name, logo_list holds LiveDetailPartnerItemBean items, and that type decides
     * what each element offers.
     */
    private List<LiveDetailPartnerItemBean> logo_list;
    private List<LiveDetailVideoItemBean> video_list;
    /**
     * festival_teacher has a singular name but is a list of LiveDetailGuestSpeakerItemBean.
     */
    private List<LiveDetailGuestSpeakerItemBean> festival_teacher;
    private List<LiveDetailThemeItemBean> festival_theme_list;
    /**
     * festival_list holds PeriodBean items, unlike the LiveDetail types used by the other lists.
     */
    private List<PeriodBean> festival_list;

    public String getApp_banner() {
        return app_banner;
    }

    public List<LiveDetailProductItemBean> getProduct_list() {
        return product_list;
    }

    public List<LiveDetailPartnerItemBean> getLogo_list() {
        return logo_list;
    }

    public List<LiveDetailVideoItemBean> getVideo_list() {
        return video_list;
    }

    public List<LiveDetailGuestSpeakerItemBean> getFestival_teacher() {
        return festival_teacher;
    }

    public List<LiveDetailThemeItemBean> getFestival_theme_list() {
        return festival_theme_list;
    }

    public List<PeriodBean> getFestival_list() {
        return festival_list;
    }

    public void setApp_banner(String app_banner) {
        this.app_banner = app_banner;
    }

    public void setProduct_list(List<LiveDetailProductItemBean> product_list) {
        this.product_list = product_list;
    }

    public void setLogo_list(List<LiveDetailPartnerItemBean> logo_list) {
        this.logo_list = logo_list;
    }

    public void setVideo_list(List<LiveDetailVideoItemBean> video_list) {
        this.video_list = video_list;
    }

    public void setFestival_teacher(List<LiveDetailGuestSpeakerItemBean> festival_teacher) {
        this.festival_teacher = festival_teacher;
    }

    public void setFestival_theme_list(List<LiveDetailThemeItemBean> festival_theme_list) {
        this.festival_theme_list = festival_theme_list;
    }

    public void setFestival_list(List<PeriodBean> festival_list) {
        this.festival_list = festival_list;
    }
}

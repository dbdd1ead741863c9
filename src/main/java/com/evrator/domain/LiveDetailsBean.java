/*
 * Flat data holder for one live session's detail: String fields, one int and two lists, read and
 * written only through plain getters and setters. It implements Serializable, so an instance can
 * go through Java object serialization, which also requires the CustomerServiceBean and LiveTab
 * elements in kf_list and tabs to be serializable at that time. No setter validates or converts.
 * Every is_ field is a String flag that must be compared as text, and unset fields stay null
 * except apply_type, which defaults to 0.
 */
package com.evrator.domain;

import java.io.Serializable;
import java.util.List;

public class LiveDetailsBean implements Serializable {

    private String id;
    private String title;
    /**
     * String flag; no mapping to boolean is done here, so any check such as equality with a
     * particular value is left to the caller.
     */
    private String is_show;
    private String app_banner;
    private String live_time;
    private String is_vip;
    private String is_reserve;
    private String is_ask;
    private String cservice_url;
    /**
     * Identifier kept as a String; nothing here ties it to prize, is_prize, is_prized or
     * is_prize_chance, so keeping them consistent is up to whoever fills the bean.
     */
    private String prize_act_id;
    private String is_prized;
    private String apply_description;
    private String playback_day_tip;
    private String change_new_live_state;
    /**
     * The only numeric field; as a primitive int, an absent value reads back as 0 rather than
     * null, so callers cannot tell unset from an explicit 0.
     */
    private int apply_type;

    /**
     * Lists are stored and returned by reference with no copy, so mutating the list returned by
     * getKf_list or getTabs changes this bean's state; either may be null.
     */
    private List<CustomerServiceBean> kf_list;
    private List<LiveTab> tabs;
    private String ad_image;
    private String ad_link;
    /**
     * is_prize, is_prized, is_prize_chance and is_win are four independent fields; none is derived
     * from another, so setting one leaves the others untouched.
     */
    private String is_prize;
    private String content_url;
    private String is_prize_chance;
    private String prize_url;
    private String prize;
    private String is_win;

    private String active_url;
    /**
     * The only camelCase field in the class; its accessors are getSuccessMsg and setSuccessMsg, so
     * any name-based mapping sees successMsg, not a snake_case key.
     */
    private String successMsg;


    public String getActive_url() {
        return active_url;
    }

    public void setActive_url(String active_url) {
        this.active_url = active_url;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }



    public String getIs_win() {
        return is_win;
    }

    public void setIs_win(String is_win) {
        this.is_win = is_win;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getIs_prize() {
        return is_prize;
    }

    public void setIs_prize(String is_prize) {
        this.is_prize = is_prize;
    }

    public String getPrize_url() {
        return prize_url;
    }

    public void setPrize_url(String prize_url) {
        this.prize_url = prize_url;
    }

    public String getIs_prize_chance() {
        return is_prize_chance;
    }

    public void setIs_prize_chance(String is_prize_chance) {
        this.is_prize_chance = is_prize_chance;
    }

    public String getAd_image() {
        return ad_image;
    }

    public void setAd_image(String ad_image) {
        this.ad_image = ad_image;
    }

    public String getAd_link() {
        return ad_link;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
    }

    public String getPlayback_day_tip() {
        return playback_day_tip;
    }

    public void setPlayback_day_tip(String playback_day_tip) {
        this.playback_day_tip = playback_day_tip;
    }

    public String getIs_prized() {
        return is_prized;
    }

    public void setIs_prized(String is_prized) {
        this.is_prized = is_prized;
    }

    public String getApply_description() {
        return apply_description;
    }

    public void setApply_description(String apply_description) {
        this.apply_description = apply_description;
    }

    public String getPrize_act_id() {
        return prize_act_id;
    }

    public void setPrize_act_id(String prize_act_id) {
        this.prize_act_id = prize_act_id;
    }

    public int getApply_type() {
        return apply_type;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
    }

    public String getCservice_url() {
        return cservice_url;
    }

    public void setCservice_url(String cservice_url) {
        this.cservice_url = cservice_url;
    }

    public String getApp_banner() {
        return app_banner;
    }

    public void setApp_banner(String app_banner) {
        this.app_banner = app_banner;
    }

    public List<LiveTab> getTabs() {
        return tabs;
    }

    public void setTabs(List<LiveTab> tabs) {
        this.tabs = tabs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLive_time() {
        return live_time;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getIs_reserve() {
        return is_reserve;
    }

    public void setIs_reserve(String is_reserve) {
        this.is_reserve = is_reserve;
    }

    public String getIs_ask() {
        return is_ask;
    }

    public void setIs_ask(String is_ask) {
        this.is_ask = is_ask;
    }

    public List<CustomerServiceBean> getKf_list() {
        return kf_list;
    }

    public void setKf_list(List<CustomerServiceBean> kf_list) {
        this.kf_list = kf_list;
    }

    public String getChange_new_live_state() {
        return change_new_live_state;
    }

    public void setChange_new_live_state(String change_new_live_state) {
        this.change_new_live_state = change_new_live_state;
    }
}

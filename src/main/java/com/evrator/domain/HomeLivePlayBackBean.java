/*
 * Holds one playback entry: id, titles, banner, expert details, company names, live time, coin
 * amount and status. All are plain fields with direct accessors and no derived values.
 */
package com.evrator.domain;

import java.util.List;

/**
 * 功能描述：直播回放实体类
 */

public class HomeLivePlayBackBean {

    private String app_banner;
    /**
     * A list rather than a single String, so one entry can carry several company names. It is null
     * if never set.
     */
    private List<String> company_name;
    private String expert_desc;
    private String expert_name;
    private String id;
    /**
     * Stored as a String, so sorting or date arithmetic needs the caller to parse it first.
     */
    private String live_time;
    private String new_title;
    /**
     * Also a String; a numeric amount must be parsed before use, and that parse fails on null or
     * non-numeric text.
     */
    private String star_coin;
    /**
     * Free-form text: the class defines no allowed values.
     */
    private String status;
    private String title;

    public String getApp_banner() {
        return this.app_banner;
    }

    public List<String> getCompany_name() {
        return this.company_name;
    }

    public String getExpert_desc() {
        return this.expert_desc;
    }

    public String getExpert_name() {
        return this.expert_name;
    }

    public String getId() {
        return this.id;
    }

    public String getLive_time() {
        return this.live_time;
    }

    public String getNew_title() {
        return this.new_title;
    }

    public String getStar_coin() {
        return this.star_coin;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public void setApp_banner(String app_banner) {
        this.app_banner = app_banner;
    }

    public void setCompany_name(List<String> company_name) {
        this.company_name = company_name;
    }

    public void setExpert_desc(String expert_desc) {
        this.expert_desc = expert_desc;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public void setNew_title(String new_title) {
        this.new_title = new_title;
    }

    public void setStar_coin(String star_coin) {
        this.star_coin = star_coin;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

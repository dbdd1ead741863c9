/*
 * Aggregates one screen's worth of data into a single object. It holds scalar strings, nested
 * single objects (resSign, rinfo, user_info) and several lists of item beans. Every field starts
 * as null and is filled only through its setter, which keeps the reference as given. Callers must
 * therefore null-check each list and nested object before use, because a response that omits a
 * field leaves it null.
 */
package com.evrator.domain;

import java.util.List;

public class ElecBean {
    private String banner;
    private String clickThemeId;
    private String festival_id;
    private String guize;
    /**
     * is_sign_today, is_write_invite_code and show_myInvite are Strings, not booleans. Callers
     * compare their text rather than test truth, and a missing flag reads as null.
     */
    private String is_sign_today;
    private String is_write_invite_code;
    private String lower_remain;
    private String meet;
    /**
     * Each ElecNewInviteBean in myInvite itself holds up to three ElecNewWorkBean tasks, the same
     * type as the myTask entries.
     */
    private List<ElecNewInviteBean> myInvite;
    private List<ElecNewWorkBean> myTask;
    private String noAppointThemeId;
    private String power_msg;
    /**
     * prize entries are ElecPrize objects, each with an image, a power string and a title.
     */
    private List<ElecPrize> prize;
    /**
     * product and video reuse the LiveDetail item bean types, so changes to those classes also
     * change how these lists are filled.
     */
    private List<LiveDetailProductItemBean> product;
    private String remain_chance;
    private SignMessage resSign;
    /**
     * rinfo groups two string flags in one ElecRinfo object and is null when absent.
     */
    private ElecRinfo rinfo;
    private String show_myInvite;
    /**
     * task holds ElecWork objects, a different type from the ElecNewWorkBean entries in myTask, so
     * the two lists cannot be swapped or merged directly.
     */
    private List<ElecWork> task;
    private List<ElecTheme> theme;
    private ElecUserInfo user_info;
    private List<LiveDetailVideoItemBean> video;

    public String getBanner() {
        return banner;
    }

    public String getClickThemeId() {
        return clickThemeId;
    }

    public String getFestival_id() {
        return festival_id;
    }

    public String getGuize() {
        return guize;
    }

    public String getIs_sign_today() {
        return is_sign_today;
    }

    public String getIs_write_invite_code() {
        return is_write_invite_code;
    }

    public String getLower_remain() {
        return lower_remain;
    }

    public String getMeet() {
        return meet;
    }

    public List<ElecNewInviteBean> getMyInvite() {
        return myInvite;
    }

    public List<ElecNewWorkBean> getMyTask() {
        return myTask;
    }

    public String getNoAppointThemeId() { return noAppointThemeId; }

    public String getPower_msg() {
        return power_msg;
    }

    public List<ElecPrize> getPrize() {
        return prize;
    }

    public List<LiveDetailProductItemBean> getProduct() {
        return product;
    }

    public String getRemain_chance() {
        return remain_chance;
    }

    public SignMessage getResSign() {
        return resSign;
    }

    public ElecRinfo getRinfo() {
        return rinfo;
    }

    public String getShow_myInvite() {
        return show_myInvite;
    }

    public List<ElecWork> getTask() {
        return task;
    }

    public List<ElecTheme> getTheme() {
        return theme;
    }

    public ElecUserInfo getUser_info() {
        return user_info;
    }

    public List<LiveDetailVideoItemBean> getVideo() {
        return video;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setClickThemeId(String clickThemeId) {
        this.clickThemeId = clickThemeId;
    }

    public void setFestival_id(String festival_id) {
        this.festival_id = festival_id;
    }

    public void setGuize(String guize) {
        this.guize = guize;
    }

    public void setIs_sign_today(String is_sign_today) {
        this.is_sign_today = is_sign_today;
    }

    public void setIs_write_invite_code(String is_write_invite_code) {
        this.is_write_invite_code = is_write_invite_code;
    }

    public void setLower_remain(String lower_remain) {
        this.lower_remain = lower_remain;
    }

    public void setMeet(String meet) {
        this.meet = meet;
    }

    public void setMyInvite(List<ElecNewInviteBean> myInvite) {
        this.myInvite = myInvite;
    }

    public void setMyTask(List<ElecNewWorkBean> myTask) {
        this.myTask = myTask;
    }

    public void setNoAppointThemeId(String noAppointThemeId) {
        this.noAppointThemeId = noAppointThemeId;
    }

    public void setPower_msg(String power_msg) {
        this.power_msg = power_msg;
    }

    public void setPrize(List<ElecPrize> prize) {
        this.prize = prize;
    }

    public void setProduct(List<LiveDetailProductItemBean> product) {
        this.product = product;
    }

    public void setRemain_chance(String remain_chance) {
        this.remain_chance = remain_chance;
    }

    public void setResSign(SignMessage resSign) {
        this.resSign = resSign;
    }

    public void setRinfo(ElecRinfo rinfo) {
        this.rinfo = rinfo;
    }

    public void setShow_myInvite(String show_myInvite) {
        this.show_myInvite = show_myInvite;
    }

    public void setTask(List<ElecWork> task) {
        this.task = task;
    }

    public void setTheme(List<ElecTheme> theme) {
        this.theme = theme;
    }

    public void setUser_info(ElecUserInfo user_info) {
        this.user_info = user_info;
    }

    public void setVideo(List<LiveDetailVideoItemBean> video) {
        this.video = video;
    }
}

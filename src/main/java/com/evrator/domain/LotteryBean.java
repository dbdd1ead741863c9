/*
 * Describes one lottery: a chance count, an award title, a mobile value, a link, a title, two
 * flags and a win total, plus three lists of leader contacts, awards and a win trend. Every scalar
 * is a string, counts included, so arithmetic or comparison needs parsing by the caller.
 * LotteryDataBean carries one of these as its data.
 */
package com.evrator.domain;

import java.util.List;

public class LotteryBean {

    /**
     * Held as text, so a caller that needs a number must parse it and handle null or non-numeric
     * values itself.
     */
    private String numchance;
    private String award_title;
    private String mobile;
    private String pc_act_link;
    private String title;
    private String is_shelf;
    private String is_join;
    private String total_win;

    /**
     * These accessors come before the field they use, which is declared further down; declaration
     * order inside a class does not matter to Java.
     */
    public List<LeaderWechat> getLeader_wechat() {
        return leader_wechat;
    }

    public void setLeader_wechat(List<LeaderWechat> leader_wechat) {
        this.leader_wechat = leader_wechat;
    }

    /**
     * All three lists are stored by reference and are null until set, and each getter returns the
     * same list its setter received.
     */
    private List<LeaderWechat> leader_wechat;
    private List<AwardItemBean> award_list;
    private List<LotteryWinBean> win_trend;

    public String getNumchance() {
        return numchance;
    }

    public void setNumchance(String numchance) {
        this.numchance = numchance;
    }

    public String getAward_title() {
        return award_title;
    }

    public void setAward_title(String award_title) {
        this.award_title = award_title;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPc_act_link() {
        return pc_act_link;
    }

    public void setPc_act_link(String pc_act_link) {
        this.pc_act_link = pc_act_link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIs_shelf() {
        return is_shelf;
    }

    public void setIs_shelf(String is_shelf) {
        this.is_shelf = is_shelf;
    }

    public String getIs_join() {
        return is_join;
    }

    public void setIs_join(String is_join) {
        this.is_join = is_join;
    }

    public String getTotal_win() {
        return total_win;
    }

    public void setTotal_win(String total_win) {
        this.total_win = total_win;
    }

    public List<AwardItemBean> getAward_list() {
        return award_list;
    }

    public void setAward_list(List<AwardItemBean> award_list) {
        this.award_list = award_list;
    }

    public List<LotteryWinBean> getWin_trend() {
        return win_trend;
    }

    public void setWin_trend(List<LotteryWinBean> win_trend) {
        this.win_trend = win_trend;
    }


}

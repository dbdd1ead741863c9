/*
 * Carries the settings of one activity as a single Serializable object: flag fields, activity and
 * page identifiers, image and leader lists, a question reference and draw-related text. Every
 * field is a String or a List. Every accessor only reads or writes its field, with no checks,
 * conversion or copying, so values leave exactly as they were stored and read null until set.
 */
package com.evrator.domain;

import java.io.Serializable;
import java.util.List;

public class ActiveBean implements Serializable {
    private String is_shelf;                             //是否投放
    /**
     * Like the other is_ fields around it, this flag is kept as text rather than boolean, so
     * callers compare string values. No default is applied, so it reads null until set.
     */
    private String is_vip;
    private String is_old;
    private String is_prize;
    private String is_account;
    private String is_join;
    /**
     * The three underscore-prefixed fields keep the underscore in their accessor names as well, as
     * get_act_id and set_act_id show.
     */
    private String _act_id;
    private String _act_type;
    private String _page_identify;
    /**
     * getAct_img returns this list by reference, so edits made to the returned list change this
     * bean.
     */
    private List<ActImage> act_img;
    private String quest_type;
    private String question_id;
    private String draw_tip;
    /**
     * prize_chance is a String, not a number, so the caller must parse it before any arithmetic.
     */
    private String prize_chance;
    /**
     * The field, its getter and its setter all use the spelling leader_wecaht, so a rename must
     * change all three together.
     */
    private List<LeaderWechat> leader_wecaht;

    public List<ActImage> getAct_img() {
        return act_img;
    }

    public String getDraw_tip() {
        return draw_tip;
    }

    public String getIs_account() {
        return is_account;
    }

    public String getIs_join() {
        return is_join;
    }

    public String getIs_old() {
        return is_old;
    }

    public String getIs_prize() {
        return is_prize;
    }

    public String getIs_shelf() {
        return is_shelf;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public List<LeaderWechat> getLeader_wecaht() {
        return leader_wecaht;
    }

    public String getPrize_chance() {
        return prize_chance;
    }

    public String getQuest_type() {
        return quest_type;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String get_act_id() {
        return _act_id;
    }

    public String get_act_type() {
        return _act_type;
    }

    public String get_page_identify() {
        return _page_identify;
    }

    public void setAct_img(List<ActImage> act_img) {
        this.act_img = act_img;
    }

    public void setDraw_tip(String draw_tip) {
        this.draw_tip = draw_tip;
    }

    public void setIs_account(String is_account) {
        this.is_account = is_account;
    }

    public void setIs_join(String is_join) {
        this.is_join = is_join;
    }

    public void setIs_old(String is_old) {
        this.is_old = is_old;
    }

    public void setIs_prize(String is_prize) {
        this.is_prize = is_prize;
    }

    public void setIs_shelf(String is_shelf) {
        this.is_shelf = is_shelf;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setLeader_wecaht(List<LeaderWechat> leader_wecaht) {
        this.leader_wecaht = leader_wecaht;
    }

    public void setPrize_chance(String prize_chance) {
        this.prize_chance = prize_chance;
    }

    public void setQuest_type(String quest_type) {
        this.quest_type = quest_type;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void set_act_id(String _act_id) {
        this._act_id = _act_id;
    }

    public void set_act_type(String _act_type) {
        this._act_type = _act_type;
    }

    public void set_page_identify(String _page_identify) {
        this._page_identify = _page_identify;
    }
}

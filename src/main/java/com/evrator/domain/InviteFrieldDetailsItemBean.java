/*
 * Holds one row of invite details as Strings: the row id, both user ids, nickname, phone, creation
 * and registration times, a registration flag and a reward coin value. All are set and read
 * directly.
 */
package com.evrator.domain;

/**
 * 功能描述：邀请好友明细实体类
 */
public class InviteFrieldDetailsItemBean {

    private String create_time;
    private String id;
    /**
     * A String flag with no allowed values defined here. Nothing ties it to regist_time, which
     * stays null whenever it is unset.
     */
    private String is_regist;
    private String nickname;
    /**
     * Stored and returned exactly as given; the class does no masking or formatting.
     */
    private String phone;
    private String regist_time;
    /**
     * Kept as text, so summing rewards over a page means parsing each value and handling null.
     */
    private String reward_coin;
    /**
     * to_user_id and user_id are separate fields that the class never relates to each other.
     */
    private String to_user_id;
    private String user_id;

    public String getCreate_time() {
        return this.create_time;
    }

    public String getId() {
        return this.id;
    }

    public String getIs_regist() {
        return this.is_regist;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getRegist_time() {
        return this.regist_time;
    }

    public String getReward_coin() {
        return this.reward_coin;
    }

    public String getTo_user_id() {
        return this.to_user_id;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_regist(String is_regist) {
        this.is_regist = is_regist;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegist_time(String regist_time) {
        this.regist_time = regist_time;
    }

    public void setReward_coin(String reward_coin) {
        this.reward_coin = reward_coin;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}

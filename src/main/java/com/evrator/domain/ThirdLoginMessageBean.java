/*
 * Gathers the profile a third-party login returns so it can be passed on. Callers fill every field
 * through its setter, but only some fields can be read back.
 */
package com.evrator.domain;

import java.io.Serializable;

/**
 * The profile a third-party login (WeChat, QQ) hands over, sent to bind the account.
 */
public class ThirdLoginMessageBean implements Serializable {
    /**
     * city and province have setters but no getters, so this class only carries them.
     */
    private String city;
    private String headimageurl;
    private String nickname;
    private String openid;
    private String province;
    /**
     * sex is kept as a string; no mapping to a code happens here.
     */
    private String sex;
    private String unionid;

    public void setCity(String city) {
        this.city = city;
    }

    public void setHeadimageurl(String headimageurl) {
        this.headimageurl = headimageurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    /**
     * The getters cover headimageurl, nickname, openid, sex and unionid, the values read back
     * after the fields are set.
     */
    public String getHeadimageurl() {
        return headimageurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getSex() {
        return sex;
    }

    public String getUnionid() {
        return unionid;
    }
}

package com.evrator.domain;

import java.io.Serializable;

/**
 * The user shown on the energy festival page: avatar, nickname, phone and power.
 */
public class ElecUserInfo implements Serializable {
    private String avatar;
    private String mobile;
    private String nickname;
    private String power;

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPower() {
        return power;
    }
}

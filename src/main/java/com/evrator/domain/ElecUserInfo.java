package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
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

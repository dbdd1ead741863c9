package com.evrator.domain;

import java.io.Serializable;

/**
 * The "about us" contact details: phone, e-mail and WeChat account.
 */
public class AbuoutUsBean implements Serializable {
    private String email;
    private String tel;
    private String wechat;

    public String getEmail() {
        return email;
    }

    public String getTel() {
        return tel;
    }

    public String getWechat() {
        return wechat;
    }
}

/*
 * Holds the WeChat pay request parameters that PayBean.wxParam carries, as read-only strings.
 */
package com.evrator.domain;

import java.io.Serializable;

/**
 * The WeChat pay parameters; package1 holds the "package" value, a Java keyword.
 */
public class WxParamsBean implements Serializable {
    private String appid;
    private String noncestr;
    private String package1;
    private String partnerid;
    private String prepayid;
    /**
     * Kept apart from PayBean's own sign field.
     */
    private String sign;
    /**
     * timestamp stays a string, so it is passed on as received with no numeric conversion.
     */
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackage1() {
        return package1;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}

package com.evrator.domain;

import java.io.Serializable;

/**
 * Answer payload of placing an order: order number, Alipay sign string and WeChat pay
 * parameters.
 */
public class PayBean implements Serializable {
    private String number;
    private String sign;
    private WxParamsBean wxParam;

    public String getNumber() {
        return number;
    }

    public String getSign() {
        return sign;
    }

    public WxParamsBean getWxParam() {
        return wxParam;
    }
}

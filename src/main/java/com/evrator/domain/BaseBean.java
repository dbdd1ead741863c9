package com.evrator.domain;

import java.io.Serializable;

/**
 * The response envelope {code, msg, data} that every request answers with. Subclasses add only
 * data; code and msg are read by the network core.
 */
public class BaseBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

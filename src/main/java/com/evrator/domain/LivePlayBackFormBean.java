/*
 * Holds an int is_show, which reads 0 when unset, and a user_info String, with plain accessors.
 */
package com.evrator.domain;

public class LivePlayBackFormBean {
    private int is_show;
    private String user_info;

    public int getIs_show() {
        return is_show;
    }

    public String getUser_info() {
        return user_info;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setUser_info(String user_info) {
        this.user_info = user_info;
    }
}

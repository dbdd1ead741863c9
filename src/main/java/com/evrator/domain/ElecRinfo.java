/*
 * Holds two string flags, have_new_power and is_new. They are compared as text and read as null
 * when absent.
 */
package com.evrator.domain;

public class ElecRinfo {
    private String have_new_power;
    private String is_new;

    public String getHave_new_power() {
        return have_new_power;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setHave_new_power(String have_new_power) {
        this.have_new_power = have_new_power;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }
}

/*
 * Serializable holder of two strings, name and wx, with plain accessors. Nothing is validated, so
 * either value may be null or empty.
 */
package com.evrator.domain;

import java.io.Serializable;

public class CustomerServiceBean implements Serializable{
    private String name;
    private String wx;

    public String getName() {
        return name;
    }

    public String getWx() {
        return wx;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}

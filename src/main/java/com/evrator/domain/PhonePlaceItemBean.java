package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class PhonePlaceItemBean implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

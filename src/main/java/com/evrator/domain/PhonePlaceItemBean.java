package com.evrator.domain;

import java.io.Serializable;

/**
 * One country calling code: name and code.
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

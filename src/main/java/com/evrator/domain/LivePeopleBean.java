package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class LivePeopleBean implements Serializable {
    private String number;

    public String getNumber() {
        return number;
    }
}

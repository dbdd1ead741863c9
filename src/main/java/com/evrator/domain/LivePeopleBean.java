package com.evrator.domain;

import java.io.Serializable;

/**
 * The number of people in a live room.
 */
public class LivePeopleBean implements Serializable {
    private String number;

    public String getNumber() {
        return number;
    }
}

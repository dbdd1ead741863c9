package com.evrator.domain;

import java.io.Serializable;

/**
 * One winner of a live lottery, by phone number.
 */
public class LiveWinPhones implements Serializable {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}

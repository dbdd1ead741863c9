package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class LiveWinPhones implements Serializable {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}

package com.evrator.domain;

import java.io.Serializable;

/**
 * The prize a lottery dialog shows.
 */
public class OpenPrizeBean implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }
}

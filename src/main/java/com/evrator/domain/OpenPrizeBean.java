package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class OpenPrizeBean implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }
}

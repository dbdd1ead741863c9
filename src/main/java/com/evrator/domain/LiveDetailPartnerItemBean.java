package com.evrator.domain;

import java.io.Serializable;

/**
 * One partner logo of a festival day.
 */
public class LiveDetailPartnerItemBean implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }
}

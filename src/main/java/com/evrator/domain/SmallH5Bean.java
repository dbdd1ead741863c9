/*
 * Serializable pair of image and link_url strings, stored and returned as given with no URL check;
 * either may be null.
 */
package com.evrator.domain;

import java.io.Serializable;

public class SmallH5Bean implements Serializable {

    private String image;
    private String link_url;

    public String getImage() {
        return image;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }
}

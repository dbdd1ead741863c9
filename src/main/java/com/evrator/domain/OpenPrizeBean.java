package com.evrator.domain;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;

/**
 * The prize a lottery dialog shows; its banner (XBanner) shows the image.
 */
public class OpenPrizeBean extends SimpleBannerInfo implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }

    @Override
    public Object getXBannerUrl() {
        return image;
    }
}

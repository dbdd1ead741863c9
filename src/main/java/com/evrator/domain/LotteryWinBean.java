package com.evrator.domain;

import java.io.Serializable;

/**
 * One lottery winner: name, picture and the prize won.
 */
public class LotteryWinBean implements Serializable {
    private String award_title;
    private String image;
    private String name;

    public String getAward_title() {
        return award_title;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}

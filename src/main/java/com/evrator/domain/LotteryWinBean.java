package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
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

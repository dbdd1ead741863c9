/*
 * Record of one prize, with image, power and title held as strings. Power is text, so parse it
 * before comparing values numerically.
 */
package com.evrator.domain;

public class ElecPrize {
    private String image;
    private String power;
    private String title;

    public String getImage() {
        return image;
    }

    public String getPower() {
        return power;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

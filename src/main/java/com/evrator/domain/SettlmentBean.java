/*
 * Holds the values of one purchase settlement: a title and image, the price, price_coin and coin
 * amounts, and course_id and live_id references.
 */
package com.evrator.domain;

public class SettlmentBean {
    /**
     * Every amount is a String, so callers must parse it before any arithmetic or comparison; e.g.
     * "10" and "10.00" are unequal here.
     */
    private String price_coin;
    private String title;
    private String image;

    public String getCoin() {
        return coin;
    }

    public String getCourse_id() {
        return course_id;
    }

    private String coin;
    private String price;
    /**
     * course_id and live_id are separate fields, with no rule here that only one of them is set.
     */
    private String course_id;
    private String live_id;

    public String getImage() {
        return image;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_coin() {
        return price_coin;
    }

    public String getTitle() {
        return title;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_coin(String price_coin) {
        this.price_coin = price_coin;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

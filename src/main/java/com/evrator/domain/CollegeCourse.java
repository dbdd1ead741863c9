/*
 * Describes one course entry with price, discount, chapter and viewing fields, each read and
 * written through a paired getter and setter. Counts (chapter_num, watch_num) are ints that
 * default to 0, while every money value and flag is a String, so any arithmetic or comparison on
 * prices must parse the text first.
 */
package com.evrator.domain;

public class CollegeCourse {
    /**
     * Kept as a String next to price and star_price; subtracting it from price needs both parsed,
     * and either being null or non-numeric makes that parse fail.
     */
    private String discount_money;
    private String id;
    private String limit_discount;
    private String list_image;
    /**
     * A String, so a value like "9.90" must go through Double.parseDouble or BigDecimal before any
     * math.
     */
    private String price;
    private String speech_chapter_type;
    private String star_price;
    private String subtitle;
    private String title;

    /**
     * Getters come before the fields they read, which are declared below; Java resolves them
     * regardless of order.
     */
    public String getAbout_lecturer() {
        return about_lecturer;
    }

    /**
     * Returns 0 for an unset count, which looks the same as a real count of zero.
     */
    public int getChapter_num() {
        return chapter_num;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the flag as text; null means the field was never set.
     */
    public String getIs_new() {
        return is_new;
    }

    public String getIs_purchase() {
        return is_purchase;
    }

    public String getLimit_discount() {
        return limit_discount;
    }

    public String getList_image() {
        return list_image;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPrice() {
        return price;
    }

    public String getPublish_status() {
        return publish_status;
    }

    public String getSpeech_chapter_id() {
        return speech_chapter_id;
    }

    public String getSpeech_chapter_type() {
        return speech_chapter_type;
    }

    public String getSpeech_time() {
        return speech_time;
    }

    public String getStar_price() {
        return star_price;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * As an int this cannot be null, so a missing count and a count of zero look alike.
     */
    public int getWatch_num() {
        return watch_num;
    }

    /**
     * These fields start null, or 0 for the two ints, until their setters run.
     */
    private String about_lecturer;
    private int chapter_num;
    private String is_new;
    private String is_purchase;
    private String nickname;
    private String publish_status;
    private String speech_chapter_id;
    private String speech_time;
    private int watch_num;

    public void setAbout_lecturer(String about_lecturer) {
        this.about_lecturer = about_lecturer;
    }

    /**
     * Stores the value as given; negatives are not rejected.
     */
    public void setChapter_num(int chapter_num) {
        this.chapter_num = chapter_num;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public void setIs_purchase(String is_purchase) {
        this.is_purchase = is_purchase;
    }

    public void setLimit_discount(String limit_discount) {
        this.limit_discount = limit_discount;
    }

    public void setList_image(String list_image) {
        this.list_image = list_image;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPublish_status(String publish_status) {
        this.publish_status = publish_status;
    }

    public void setSpeech_chapter_id(String speech_chapter_id) {
        this.speech_chapter_id = speech_chapter_id;
    }

    public void setSpeech_chapter_type(String speech_chapter_type) {
        this.speech_chapter_type = speech_chapter_type;
    }

    public void setSpeech_time(String speech_time) {
        this.speech_time = speech_time;
    }

    public void setStar_price(String star_price) {
        this.star_price = star_price;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWatch_num(int watch_num) {
        this.watch_num = watch_num;
    }
}

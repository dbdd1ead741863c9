/*
 * Holds one course entry for a list: its id and titles, a lecturer nickname and head image,
 * pricing and discount values, purchase and publish status, a chapter count and a speech time. All
 * fifteen fields are Strings, including the prices, counts and flags, so callers must parse or
 * compare the text themselves. Accessors only read and write their field, with no checks, defaults
 * or derived values, so each field reads null until set.
 */
package com.evrator.domain;

public class AllCourseListItemBean {
    private String id;
    private String title;
    private String subtitle;
    private String nickname;
    private String head_image;
    private String intro_url;
    /**
     * price, discount_money and star_price are separate Strings. No effective price is computed
     * from them here, so any final figure must be derived by the caller after parsing.
     */
    private String price;
    private String publish_status;
    /**
     * limit_discount and discount_money are stored apart, with no rule here tying one to the
     * other.
     */
    private String limit_discount;
    private String discount_money;
    private String image;
    /**
     * is_purchase and publish_status are text codes, so comparisons need String equals rather than
     * ==, because == compares references.
     */
    private String is_purchase;
    private String star_price;
    /**
     * chapter_num is a String, so even a count of 0 arrives as text and must be parsed before
     * arithmetic.
     */
    private String chapter_num;
    private String speech_time;

    public String getChapter_num() {
        return chapter_num;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIntro_url() {
        return intro_url;
    }

    public String getIs_purchase() {
        return is_purchase;
    }

    public String getLimit_discount() {
        return limit_discount;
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

    public void setChapter_num(String chapter_num) {
        this.chapter_num = chapter_num;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntro_url(String intro_url) {
        this.intro_url = intro_url;
    }

    public void setIs_purchase(String is_purchase) {
        this.is_purchase = is_purchase;
    }

    public void setLimit_discount(String limit_discount) {
        this.limit_discount = limit_discount;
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
}

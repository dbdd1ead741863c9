/*
 * Carries the details of one course as plain text fields: identifiers, images and URLs,
 * is_purchase and is_collection, two prices, and groups of fields prefixed speech_ and ad_. Every
 * field is a String set and read through trivial accessors, so no value is parsed, validated or
 * defaulted here.
 */
package com.evrator.domain;

public class UserCourseInfoBean {
    private String ad_id;
    private String ad_type;
    private String course_image;
    private String id;
    private String image;
    private String intro_url;
    /**
     * is_collection and is_purchase hold whatever text was set; with no boolean form, callers
     * decide which strings mean yes.
     */
    private String is_collection;
    private String is_purchase;
    /**
     * price and star_price are separate strings with no link between them: setting one does not
     * change the other, and neither is checked to be numeric, so "" or "abc" are stored as given.
     */
    private String price;
    /**
     * speech_chapter_id, speech_chapter_type and speech_not_purchase_url are independent fields;
     * nothing keeps them consistent with id or with each other.
     */
    private String speech_chapter_id;
    private String speech_chapter_type;
    private String speech_not_purchase_url;
    private String star_price;
    private String title;
    private String type;

    public String getAd_id() {
        return this.ad_id;
    }

    public String getAd_type() {
        return this.ad_type;
    }

    public String getCourse_image() {
        return this.course_image;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getIntro_url() {
        return this.intro_url;
    }

    public String getIs_collection() {
        return this.is_collection;
    }

    public String getIs_purchase() {
        return this.is_purchase;
    }

    public String getPrice() {
        return this.price;
    }

    public String getSpeech_chapter_id() {
        return this.speech_chapter_id;
    }

    public String getSpeech_chapter_type() {
        return this.speech_chapter_type;
    }

    public String getSpeech_not_purchase_url() {
        return this.speech_not_purchase_url;
    }

    public String getStar_price() {
        return this.star_price;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public void setCourse_image(String course_image) {
        this.course_image = course_image;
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

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public void setIs_purchase(String is_purchase) {
        this.is_purchase = is_purchase;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSpeech_chapter_id(String speech_chapter_id) {
        this.speech_chapter_id = speech_chapter_id;
    }

    public void setSpeech_chapter_type(String speech_chapter_type) {
        this.speech_chapter_type = speech_chapter_type;
    }

    public void setSpeech_not_purchase_url(String speech_not_purchase_url) {
        this.speech_not_purchase_url = speech_not_purchase_url;
    }

    public void setStar_price(String star_price) {
        this.star_price = star_price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}

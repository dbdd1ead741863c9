/*
 * Describes one entry of PurchasedBean's list as twenty-two String properties covering identity,
 * pricing, status, flags and display text, each with a plain get/set pair. Every field, prices,
 * counts and yes/no flags included, is a String, so callers parse or compare text and must handle
 * null, since nothing is set by default. It is Serializable with no declared serialVersionUID, so
 * the runtime computes one from the members and changing them makes previously serialized copies
 * unreadable.
 */
package com.evrator.domain;

import java.io.Serializable;

public class PurchasedListBean implements Serializable{

    /**
     * chapter_num is text; Integer.parseInt("12") gives 12, but a null or non-numeric value throws
     * NumberFormatException, so callers guard the parse.
     */
    private String chapter_num;
    /**
     * discount_money, price and star_price are three separate values; none is derived from another
     * here, so a caller showing a price must pick which one applies.
     */
    private String discount_money;
    /**
     * fail_reason is kept apart from status and publish_status; nothing here sets it when a status
     * changes.
     */
    private String fail_reason;
    private String id;
    private String image;
    private String intro_url;
    /**
     * is_collection, is_fresh, is_purchase and limit_discount are String flags, so checks on them
     * compare text and treat null as its own case.
     */
    private String is_collection;
    private String is_fresh;
    private String is_purchase;
    private String limit_discount;
    private String nickname;
    private String price;
    /**
     * publish_status and status are independent fields; updating one never touches the other.
     */
    private String publish_status;
    /**
     * speech_chapter_id and speech_chapter_type are held apart from id, and nothing here checks
     * that they refer to the same record.
     */
    private String speech_chapter_id;
    private String speech_chapter_type;
    /**
     * speech_time is text with no parsing in this class, so any duration or date meaning is read
     * by the caller.
     */
    private String speech_time;
    private String star_price;
    private String status;
    private String subtitle;
    private String tag;
    private String title;
    private String type;

    public String getChapter_num() {
        return chapter_num;
    }

    public void setChapter_num(String chapter_num) {
        this.chapter_num = chapter_num;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntro_url() {
        return intro_url;
    }

    public void setIntro_url(String intro_url) {
        this.intro_url = intro_url;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getIs_fresh() {
        return is_fresh;
    }

    public void setIs_fresh(String is_fresh) {
        this.is_fresh = is_fresh;
    }

    public String getIs_purchase() {
        return is_purchase;
    }

    public void setIs_purchase(String is_purchase) {
        this.is_purchase = is_purchase;
    }

    public String getLimit_discount() {
        return limit_discount;
    }

    public void setLimit_discount(String limit_discount) {
        this.limit_discount = limit_discount;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPublish_status() {
        return publish_status;
    }

    public void setPublish_status(String publish_status) {
        this.publish_status = publish_status;
    }

    public String getSpeech_chapter_id() {
        return speech_chapter_id;
    }

    public void setSpeech_chapter_id(String speech_chapter_id) {
        this.speech_chapter_id = speech_chapter_id;
    }

    public String getSpeech_chapter_type() {
        return speech_chapter_type;
    }

    public void setSpeech_chapter_type(String speech_chapter_type) {
        this.speech_chapter_type = speech_chapter_type;
    }

    public String getSpeech_time() {
        return speech_time;
    }

    public void setSpeech_time(String speech_time) {
        this.speech_time = speech_time;
    }

    public String getStar_price() {
        return star_price;
    }

    public void setStar_price(String star_price) {
        this.star_price = star_price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

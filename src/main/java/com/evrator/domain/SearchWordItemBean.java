/*
 * Describes one search word entry: a selfContent text, an id, purchase and status flags, a jump
 * type, a detail URL and a pre-live activity URL, a speech chapter id and type, a type and the
 * searchContent text. Each field is read and written only through its own getter and setter, with
 * no checks or derived values. Declarations are scattered between the accessors.
 */
package com.evrator.domain;

public class SearchWordItemBean {
    /**
     * A CharSequence, unlike the other fields, so it can keep styled spans, while searchContent
     * stays a plain String.
     */
    private CharSequence selfContent;

    public String getId() {
        return id;
    }

    private String id;

    public String getIs_purchase() {
        return is_purchase;
    }

    /**
     * Kept as a String, so a purchase flag is compared as text, e.g. "1" and "true" are different
     * values here.
     */
    private String is_purchase;
    public CharSequence getSelfContent() {
        return selfContent;
    }
    public void setSelfContent(CharSequence selfContent) {
        this.selfContent = selfContent;
    }

    /**
     * jumpType, app_details_url and status are independent strings; nothing here checks that a url
     * is present for a given jumpType.
     */
    private String jumpType;
    private String app_details_url;
    private String status;

    public String getSpeech_chapter_id() {
        return speech_chapter_id;
    }

    public String getSpeech_chapter_type() {
        return speech_chapter_type;
    }

    /**
     * The two speech_chapter fields are set separately, so an id may exist without a type.
     */
    private String speech_chapter_id;
    private String speech_chapter_type;
    private String live_before_activity_url;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The setter for this field appears above its declaration; Java resolves fields across the
     * whole class body, so the order does not matter.
     */
    private String type;
    private String searchContent;

    public String getSearchContent() {
        return searchContent;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getApp_details_url() {
        return app_details_url;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setApp_details_url(String app_details_url) {
        this.app_details_url = app_details_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_purchase(String is_purchase) {
        this.is_purchase = is_purchase;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setSpeech_chapter_id(String speech_chapter_id) {
        this.speech_chapter_id = speech_chapter_id;
    }

    public void setSpeech_chapter_type(String speech_chapter_type) {
        this.speech_chapter_type = speech_chapter_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getLive_before_activity_url() {
        return live_before_activity_url;
    }

    public void setLive_before_activity_url(String live_before_activity_url) {
        this.live_before_activity_url = live_before_activity_url;
    }
}

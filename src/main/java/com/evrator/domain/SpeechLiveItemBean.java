/*
 * Holds one speech live entry: ids, title, sponsor, teacher, creation and live times, an image, a
 * status and two flag values, all as Strings stored and returned unchanged.
 */
package com.evrator.domain;

/**
 * Unlike ShopListItemBean and SmallH5Bean it does not implement Serializable, so placing it in a
 * Java-serialized object graph throws NotSerializableException.
 */
public class SpeechLiveItemBean {

    /**
     * id and live_id are separate fields, and nothing here links or compares them.
     */
    private String id;
    private String title;
    /**
     * The flags is_power and is_click are text, not booleans, so callers compare the strings
     * themselves.
     */
    private String is_power;
    private String is_click;
    private String sponsor;
    private String live_id;
    private String teacher;
    private String created;
    private String image;
    /**
     * live_time and live_time_week are stored separately as text; no date parsing happens here, so
     * nothing keeps the weekday matching the time.
     */
    private String live_time;
    private String live_time_week;
    private String status;

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIs_click() {
        return is_click;
    }

    public String getIs_power() {
        return is_power;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getLive_time_week() {
        return live_time_week;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getStatus() {
        return status;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTitle() {
        return title;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_click(String is_click) {
        this.is_click = is_click;
    }

    public void setIs_power(String is_power) {
        this.is_power = is_power;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public void setLive_time_week(String live_time_week) {
        this.live_time_week = live_time_week;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

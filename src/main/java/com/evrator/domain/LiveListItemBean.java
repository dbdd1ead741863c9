/*
 * Data holder for one entry of a live listing: mostly String fields, with int flags is_new and
 * popularity_show, long values live_run_time and live_duration, and a nested list of ItemDetail.
 * Accessors only copy values in and out; nothing is parsed, checked or derived between fields.
 * Defaults matter for the primitives. A fresh instance reports is_new 0, popularity_show 1 and
 * both longs 0, while every String and the info list start null.
 */
package com.evrator.domain;

import java.util.List;

/**
 * 直播列表item
 */
public class LiveListItemBean {

    private String id;
    /**
     * type and status are Strings here, unlike the int status in LiveShowBean, so comparisons on
     * them are textual.
     */
    private String type;
    private String status;
    private String image;
    private String app_banner;
    private String live_time;
    private String on_date;
    private String subtitle;
    /**
     * Primitive int, so an unset value reads 0, not null.
     */
    private int is_new;
    private String expert_name;
    private String expert_desc;
    /**
     * new_live_time is separate from live_time, and new_title from subtitle; no accessor falls
     * back from one to the other, so any fallback must be done by the caller.
     */
    private String new_title;
    private String new_live_time;
    /**
     * video_money and watch_num are Strings, so arithmetic or sorting needs parsing first; sorted
     * as text, "10" comes before "9".
     */
    private String video_money;
    private String watch_num;
    /**
     * live_id is a separate field from id; neither is filled from the other.
     */
    private String live_id;
    /**
     * Room identifier kept as text, separate from id and live_id.
     */
    private String huanxin_room_id;
    private String appointment_state;
    /**
     * Stored and returned by reference, so changes to the caller's list show through getInfo; it
     * may be null.
     */
    private List<ItemDetail> info;
    private String album_title;
    private String album_id;
    private String end_time;
    /**
     * The field initializer sets 1, so an instance whose value is never set reports 1; only an
     * explicit call to setPopularity_show changes it.
     */
    private int popularity_show = 1;// 是否显示人气值

    /**
     * Two long values with no unit stated here; both default to 0, so 0 cannot be told apart from
     * unset.
     */
    private long live_run_time;
    private long live_duration;
    /**
     * Kept as text; any numeric use needs parsing, and null means unset.
     */
    private String playback_day;

    public String getNew_live_time() {
        return new_live_time;
    }

    public void setNew_live_time(String new_live_time) {
        this.new_live_time = new_live_time;
    }

    public String getPlayback_day() {
        return playback_day;
    }

    public void setPlayback_day(String playback_day) {
        this.playback_day = playback_day;
    }

    public long getLive_duration() {
        return live_duration;
    }

    public void setLive_duration(long live_duration) {
        this.live_duration = live_duration;
    }

    public long getLive_run_time() {
        return live_run_time;
    }

    public void setLive_run_time(long live_run_time) {
        this.live_run_time = live_run_time;
    }

    public String getApp_banner() {
        return app_banner;
    }

    public void setApp_banner(String app_banner) {
        this.app_banner = app_banner;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getAlbum_title() {
        return album_title;
    }

    public void setAlbum_title(String album_title) {
        this.album_title = album_title;
    }


    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public List<ItemDetail> getInfo() {
        return info;
    }

    public void setInfo(List<ItemDetail> info) {
        this.info = info;
    }

    public String getHuanxin_room_id() {
        return huanxin_room_id;
    }

    public void setHuanxin_room_id(String huanxin_room_id) {
        this.huanxin_room_id = huanxin_room_id;
    }

    public String getAppointment_state() {
        return appointment_state;
    }

    public void setAppointment_state(String appointment_state) {
        this.appointment_state = appointment_state;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getVideo_money() {
        return video_money;
    }

    public void setVideo_money(String video_money) {
        this.video_money = video_money;
    }

    public String getWatch_num() {
        return watch_num;
    }

    public void setWatch_num(String watch_num) {
        this.watch_num = watch_num;
    }

    public String getExpert_desc() {
        return expert_desc;
    }

    public void setExpert_desc(String expert_desc) {
        this.expert_desc = expert_desc;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public String getNew_title() {
        return new_title;
    }

    public void setNew_title(String new_title) {
        this.new_title = new_title;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getPopularity_show() {
        return popularity_show;
    }

    public void setPopularity_show(int popularity_show) {
        this.popularity_show = popularity_show;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLive_time() {
        return live_time;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public String getOn_date() {
        return on_date;
    }

    public void setOn_date(String on_date) {
        this.on_date = on_date;
    }

}

/*
 * Carries the details of one playback item: the video reference with its type, price, duration and
 * trial settings, display text, counters, access and tip strings, collection and play flags,
 * advertising fields and a list of LiveTab entries. It is Serializable, so Java serialization also
 * writes the tabs list, which succeeds only if every LiveTab element is serializable too. No
 * serialVersionUID is declared, so adding, removing or retyping a field changes the computed one
 * and breaks reading of copies serialized before the change. Accessors are plain get/set pairs
 * with no checks.
 */
package com.evrator.domain;

import java.io.Serializable;
import java.util.List;

public class PlaybackInfoBean implements Serializable{

    private String id;
    private String video;
    private String video_type;
    /**
     * video_money is a String, so any arithmetic on it needs parsing; new BigDecimal("9.90")
     * works, while a null value makes that constructor throw NullPointerException.
     */
    private String video_money;
    private String video_duration;
    private String video_try;
    private String app_banner;
    /**
     * video_try_second and play_time are longs that read 0 when unset, whereas video_try and
     * video_duration are Strings that read null; nothing here derives one form from the other.
     */
    private long video_try_second;
    private String live_playback_ad_video_url;
    private long play_time;
    private String title;
    private String subtitle;
    /**
     * popularity_num and video_learn_num are ints defaulting to 0, so an unset count cannot be
     * told apart from a real zero.
     */
    private int popularity_num;
    private int video_learn_num;
    private String content_url;
    private String unlock_video_tip;
    /**
     * playback_auth_type, playback_look and the tip strings are plain text, so any branching on
     * them compares strings and has to handle null.
     */
    private String playback_auth_type;
    private String playback_look;
    private String playback_look_tip;
    private String playback_try_tip;
    /**
     * is_collect and is_play are Strings rather than booleans; a test on them compares text, and
     * null is a separate case.
     */
    private String is_collect;
    private String is_play;
    private String ad_image;
    private String ad_link;
    /**
     * tabs is null until set, and the setter stores the caller's list reference, so later changes
     * to that list show through getTabs.
     */
    private List<LiveTab> tabs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public String getVideo_money() {
        return video_money;
    }

    public void setVideo_money(String video_money) {
        this.video_money = video_money;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public String getVideo_try() {
        return video_try;
    }

    public void setVideo_try(String video_try) {
        this.video_try = video_try;
    }

    public String getApp_banner() {
        return app_banner;
    }

    public void setApp_banner(String app_banner) {
        this.app_banner = app_banner;
    }

    public long getVideo_try_second() {
        return video_try_second;
    }

    public void setVideo_try_second(long video_try_second) {
        this.video_try_second = video_try_second;
    }

    public String getLive_playback_ad_video_url() {
        return live_playback_ad_video_url;
    }

    public void setLive_playback_ad_video_url(String live_playback_ad_video_url) {
        this.live_playback_ad_video_url = live_playback_ad_video_url;
    }

    public long getPlay_time() {
        return play_time;
    }

    public void setPlay_time(long play_time) {
        this.play_time = play_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getPopularity_num() {
        return popularity_num;
    }

    public void setPopularity_num(int popularity_num) {
        this.popularity_num = popularity_num;
    }

    public int getVideo_learn_num() {
        return video_learn_num;
    }

    public void setVideo_learn_num(int video_learn_num) {
        this.video_learn_num = video_learn_num;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getUnlock_video_tip() {
        return unlock_video_tip;
    }

    public void setUnlock_video_tip(String unlock_video_tip) {
        this.unlock_video_tip = unlock_video_tip;
    }

    public String getPlayback_auth_type() {
        return playback_auth_type;
    }

    public void setPlayback_auth_type(String playback_auth_type) {
        this.playback_auth_type = playback_auth_type;
    }

    public String getPlayback_look() {
        return playback_look;
    }

    public void setPlayback_look(String playback_look) {
        this.playback_look = playback_look;
    }

    public String getPlayback_look_tip() {
        return playback_look_tip;
    }

    public void setPlayback_look_tip(String playback_look_tip) {
        this.playback_look_tip = playback_look_tip;
    }

    public String getPlayback_try_tip() {
        return playback_try_tip;
    }

    public void setPlayback_try_tip(String playback_try_tip) {
        this.playback_try_tip = playback_try_tip;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getIs_play() {
        return is_play;
    }

    public void setIs_play(String is_play) {
        this.is_play = is_play;
    }

    public String getAd_image() {
        return ad_image;
    }

    public void setAd_image(String ad_image) {
        this.ad_image = ad_image;
    }

    public String getAd_link() {
        return ad_link;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
    }

    public List<LiveTab> getTabs() {
        return tabs;
    }

    public void setTabs(List<LiveTab> tabs) {
        this.tabs = tabs;
    }

}

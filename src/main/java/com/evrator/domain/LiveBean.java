/*
 * Carries everything in one live room response: three stream address fields, a huanxin user name,
 * password and room id, advertising before and after the stream, red-packet and share-prize draws,
 * the host's details and the room's tabs. It is a flat set of fields with a getter and setter for
 * each, and no method checks or converts a value. Flags therefore arrive as either String or int
 * exactly as declared, and each must be compared with its own type. As a Serializable class it can
 * travel whole through Java serialization, provided every nested object it holds is serializable
 * too.
 */
package com.evrator.domain;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing a field changes that value, and copies written before the change will no longer
 * deserialize.
 */
public class LiveBean implements Serializable {
    /**
     * red_prize_rule : 红包规则
     * red_active_id : 红包活动id
     * status : 直播状态/0.预约/1.直播中/2.回放
     * app_banner : 特训营banner
     * watch_num : 已观看
     * pull_flv_lud : 普清流
     * is_red_countdown : 是否显示红包活动1显示
     * playback_day_tip : 多天回放提示
     * countdown_time : 抽红包倒计时
     * pull_flv_lhd : 高清流
     * live_run_time : 直播开始时间
     * ad_image : 广告图片
     * huanxin_username : 环信ID
     * is_fans : 主播是否被关注
     * dy_uid : 主播id
     * pull_flv_lld : 流畅流
     * is_countdown : 是否显示抽红包倒计时1有
     * huanxin_password : 环信密码
     * live_ad_video_url : 广告视频链接
     * ad_link : 跳转链接
     * is_share_prize : 是否为分享红包1为可以分享
     * live_end_ad_play_time : 直播结束广告播放时间
     * live_star_ad_play_time : 直播开始广告播放时间
     * live_end_ad_video_url : 直播结束广告视频链接
     * share_prize_rule : 分享红包规则
     * popularity_show : 主播人气值
     * is_banned : 是否被禁言0为禁言
     * is_play_live_start_ad : 是否播放直播开始广告
     * is_run_time : 直播是否开始
     * is_play_live_end_ad : 是否播放直播结束广告
     */


    private String red_prize_rule;
    private String red_active_id;
    /**
     * status is text, so compare it with String.equals against values such as "1", not with == or
     * as an int.
     */
    private String status;
    private String app_banner;
    private String watch_num;
    /**
     * pull_flv_lud, pull_flv_lhd and pull_flv_lld are three separate address fields. Nothing in
     * this class picks one of them, so the caller decides which to use.
     */
    private String pull_flv_lud;
    /**
     * is_red_countdown is an int and reads 0 when unset, while the similar is_countdown is a
     * String and reads null, so the two flags need different checks.
     */
    private int is_red_countdown;
    private String playback_day_tip;
    private String title;
    private String countdown_time;
    private String id;
    private String pull_flv_lhd;
    /**
     * live_run_time is an int, unlike the String is_run_time beside it, so an absent value reads
     * as 0 rather than null.
     */
    private int live_run_time;
    private String ad_image;
    private String huanxin_username;
    /**
     * red_countdown_time is a separate String from countdown_time; neither is parsed here or tied
     * to the other.
     */
    private String red_countdown_time;
    /**
     * red_prize_list and share_prize_list both hold OpenPrizeBean items but are independent lists,
     * and each stays null until its setter runs.
     */
    private List<OpenPrizeBean> red_prize_list;
    private String content_url;
    private String is_fans;
    private String dy_uid;
    private String pull_flv_lld;
    private String is_countdown;
    private String huanxin_password;
    private String live_ad_video_url;
    private String ad_link;
    /**
     * is_share_prize is an int, so a value that was never set and an explicit 0 read the same.
     */
    private int is_share_prize;
    private String live_end_ad_play_time;
    /**
     * The start and end advertising each have their own video URL field and play time field, and
     * those times are Strings that are never parsed here.
     */
    private String live_star_ad_video_url;
    private String live_star_ad_play_time;
    private String live_end_ad_video_url;
    private String share_prize_rule;
    /**
     * popularity_show is an int while watch_num is a String, so the two counts are read and
     * compared in different ways.
     */
    private int popularity_show;
    private String is_banned;
    private String is_play_live_start_ad;
    private String is_run_time;
    private String is_play_live_end_ad;
    /**
     * Java serialization of this bean fails with NotSerializableException if official, or any
     * element of the lists below, is non-null and not serializable.
     */
    private OfficalBean official; // 主播基本信息
    private List<SmallH5Bean> right_float_small_ad; // 小图标
    private List<OpenPrizeBean> share_prize_list;
    private String huanxin_room_id;
    private List<LiveTab> tabs;
    private LiveElecItemBean taskInfo;
    private String activeId;

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getRed_prize_rule() {
        return red_prize_rule;
    }

    public String getRed_active_id() {
        return red_active_id;
    }

    public String getStatus() {
        return status;
    }

    public String getApp_banner() {
        return app_banner;
    }

    public String getWatch_num() {
        return watch_num;
    }

    public String getPull_flv_lud() {
        return pull_flv_lud;
    }

    public int getIs_red_countdown() {
        return is_red_countdown;
    }

    public String getPlayback_day_tip() {
        return playback_day_tip;
    }

    public String getTitle() {
        return title;
    }

    public String getCountdown_time() {
        return countdown_time;
    }

    public String getId() {
        return id;
    }

    public String getPull_flv_lhd() {
        return pull_flv_lhd;
    }

    /**
     * Returns 0, not null, when no value was set.
     */
    public int getLive_run_time() {
        return live_run_time;
    }

    public String getAd_image() {
        return ad_image;
    }

    public String getHuanxin_username() {
        return huanxin_username;
    }

    public String getRed_countdown_time() {
        return red_countdown_time;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items changes this
     * bean's own list.
     */
    public List<OpenPrizeBean> getRed_prize_list() {
        return red_prize_list;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getIs_fans() {
        return is_fans;
    }

    public String getDy_uid() {
        return dy_uid;
    }

    public String getPull_flv_lld() {
        return pull_flv_lld;
    }

    public String getIs_countdown() {
        return is_countdown;
    }

    public String getHuanxin_password() {
        return huanxin_password;
    }

    public String getLive_ad_video_url() {
        return live_ad_video_url;
    }

    public String getAd_link() {
        return ad_link;
    }

    public int getIs_share_prize() {
        return is_share_prize;
    }

    public String getLive_end_ad_play_time() {
        return live_end_ad_play_time;
    }

    public String getLive_star_ad_video_url() {
        return live_star_ad_video_url;
    }

    public String getLive_star_ad_play_time() {
        return live_star_ad_play_time;
    }

    public String getLive_end_ad_video_url() {
        return live_end_ad_video_url;
    }

    public String getShare_prize_rule() {
        return share_prize_rule;
    }

    public int getPopularity_show() {
        return popularity_show;
    }

    public String getIs_banned() {
        return is_banned;
    }

    public String getIs_play_live_start_ad() {
        return is_play_live_start_ad;
    }

    public String getIs_run_time() {
        return is_run_time;
    }

    public String getIs_play_live_end_ad() {
        return is_play_live_end_ad;
    }

    /**
     * May return null when no official object was set, so check it before reading its fields.
     */
    public OfficalBean getOfficial() {
        return official;
    }

    public List<SmallH5Bean> getRight_float_small_ad() {
        return right_float_small_ad;
    }

    public List<OpenPrizeBean> getShare_prize_list() {
        return share_prize_list;
    }

    public String getHuanxin_room_id() {
        return huanxin_room_id;
    }

    /**
     * Like the other list getters, hands back the same list object held in the field.
     */
    public List<LiveTab> getTabs() {
        return tabs;
    }

    /**
     * Keeps the passed list by reference, so later changes to that list show through getTabs.
     */
    public void setTabs(List<LiveTab> tabs) {
        this.tabs = tabs;
    }

    public void setRed_prize_rule(String red_prize_rule) {
        this.red_prize_rule = red_prize_rule;
    }

    public void setRed_active_id(String red_active_id) {
        this.red_active_id = red_active_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setApp_banner(String app_banner) {
        this.app_banner = app_banner;
    }

    public void setWatch_num(String watch_num) {
        this.watch_num = watch_num;
    }

    public void setPull_flv_lud(String pull_flv_lud) {
        this.pull_flv_lud = pull_flv_lud;
    }

    public void setIs_red_countdown(int is_red_countdown) {
        this.is_red_countdown = is_red_countdown;
    }

    public void setPlayback_day_tip(String playback_day_tip) {
        this.playback_day_tip = playback_day_tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCountdown_time(String countdown_time) {
        this.countdown_time = countdown_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPull_flv_lhd(String pull_flv_lhd) {
        this.pull_flv_lhd = pull_flv_lhd;
    }

    public void setLive_run_time(int live_run_time) {
        this.live_run_time = live_run_time;
    }

    public void setAd_image(String ad_image) {
        this.ad_image = ad_image;
    }

    public void setHuanxin_username(String huanxin_username) {
        this.huanxin_username = huanxin_username;
    }

    public void setRed_countdown_time(String red_countdown_time) {
        this.red_countdown_time = red_countdown_time;
    }

    public void setRed_prize_list(List<OpenPrizeBean> red_prize_list) {
        this.red_prize_list = red_prize_list;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public void setIs_fans(String is_fans) {
        this.is_fans = is_fans;
    }

    public void setDy_uid(String dy_uid) {
        this.dy_uid = dy_uid;
    }

    public void setPull_flv_lld(String pull_flv_lld) {
        this.pull_flv_lld = pull_flv_lld;
    }

    public void setIs_countdown(String is_countdown) {
        this.is_countdown = is_countdown;
    }

    public void setHuanxin_password(String huanxin_password) {
        this.huanxin_password = huanxin_password;
    }

    public void setLive_ad_video_url(String live_ad_video_url) {
        this.live_ad_video_url = live_ad_video_url;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
    }

    public void setIs_share_prize(int is_share_prize) {
        this.is_share_prize = is_share_prize;
    }

    public void setLive_end_ad_play_time(String live_end_ad_play_time) {
        this.live_end_ad_play_time = live_end_ad_play_time;
    }

    public void setLive_star_ad_video_url(String live_star_ad_video_url) {
        this.live_star_ad_video_url = live_star_ad_video_url;
    }

    public void setLive_star_ad_play_time(String live_star_ad_play_time) {
        this.live_star_ad_play_time = live_star_ad_play_time;
    }

    public void setLive_end_ad_video_url(String live_end_ad_video_url) {
        this.live_end_ad_video_url = live_end_ad_video_url;
    }

    public void setShare_prize_rule(String share_prize_rule) {
        this.share_prize_rule = share_prize_rule;
    }

    public void setPopularity_show(int popularity_show) {
        this.popularity_show = popularity_show;
    }

    public void setIs_banned(String is_banned) {
        this.is_banned = is_banned;
    }

    public void setIs_play_live_start_ad(String is_play_live_start_ad) {
        this.is_play_live_start_ad = is_play_live_start_ad;
    }

    public void setIs_run_time(String is_run_time) {
        this.is_run_time = is_run_time;
    }

    public void setIs_play_live_end_ad(String is_play_live_end_ad) {
        this.is_play_live_end_ad = is_play_live_end_ad;
    }

    public void setOfficial(OfficalBean official) {
        this.official = official;
    }

    public void setRight_float_small_ad(List<SmallH5Bean> right_float_small_ad) {
        this.right_float_small_ad = right_float_small_ad;
    }

    public void setShare_prize_list(List<OpenPrizeBean> share_prize_list) {
        this.share_prize_list = share_prize_list;
    }

    public void setHuanxin_room_id(String huanxin_room_id) {
        this.huanxin_room_id = huanxin_room_id;
    }

    /**
     * taskInfo is a single LiveElecItemBean, not a list, and stays null until setTaskInfo is
     * called.
     */
    public LiveElecItemBean getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(LiveElecItemBean taskInfo) {
        this.taskInfo = taskInfo;
    }
}

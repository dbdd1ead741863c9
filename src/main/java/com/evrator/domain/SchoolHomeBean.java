/*
 * Gathers the content blocks of one home screen into a single object: banner, lecturer, company,
 * live, new-live, reserved-live, playback, speech, course and live-day lists, a SpecialLiveBean
 * album, a LiveStream, two live_festival strings and an is_new_num count. Every member is a plain
 * field with a getter and setter and no logic, so a block that was never set reads as null, or as
 * 0 for is_new_num. Field declarations are interleaved with the accessors, so a field may appear
 * below the methods that use it.
 */
package com.evrator.domain;

import java.util.List;

public class SchoolHomeBean {
    private List<CollegeBanner> bannerList;

    private List<LiveLecturerBean> liveLecturer;
    private List<LiveCompanyBean> liveCompany;
    private List<LiveBannerBean> liveList;

    /**
     * Despite its list-like name, this is a single SpecialLiveBean and not a collection.
     */
    private SpecialLiveBean liveAlbumList;

    private List<LiveListItemBean> liveNewList;

    /**
     * Both live_festival fields are plain strings, with no check that the url and the id belong
     * together.
     */
    private String live_festival_url;
    private String live_festival_id;
    /**
     * An int rather than a String, so an absent value reads as 0 and cannot be told apart from a
     * real zero.
     */
    private int is_new_num;

    /**
     * Each list getter returns the stored reference, so changing a returned list changes what
     * later getter calls see.
     */
    private List<UnSubescibeLiveBean> reserve_live_list;
    private List<HomeLivePlayBackBean> playbackList;
    /**
     * Shares the CollegeCourse element type with courseList, but the two are separate fields, and
     * setting one leaves the other untouched.
     */
    private List<CollegeCourse>  speechList;

    public List<LiveDayPeriod>  getLive_day_list() {
        return live_day_list;
    }

    public void setLive_day_list(List<LiveDayPeriod>  live_day_list) {
        this.live_day_list = live_day_list;
    }

    /**
     * Declared after its accessors; Java resolves fields anywhere in the class body, so this order
     * has no effect.
     */
    private List<LiveDayPeriod>  live_day_list;

    public List<CollegeCourse> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CollegeCourse> courseList) {
        this.courseList = courseList;
    }

    private List<CollegeCourse> courseList;

    public SpecialLiveBean getLiveAlbumList() {
        return liveAlbumList;
    }

    public void setLiveAlbumList(SpecialLiveBean liveAlbumList) {
        this.liveAlbumList = liveAlbumList;
    }

    public List<CollegeCourse> getSpeechList() {
        return speechList;
    }

    public void setSpeechList(List<CollegeCourse> speechList) {
        this.speechList = speechList;
    }

    public LiveStream getLive_stream() {
        return live_stream;
    }

    public void setLive_stream(LiveStream live_stream) {
        this.live_stream = live_stream;
    }

    /**
     * A single LiveStream object, null until setLive_stream is called.
     */
    private LiveStream live_stream;
    public List<HomeLivePlayBackBean> getPlaybackList() {
        return playbackList;
    }

    public void setPlaybackList(List<HomeLivePlayBackBean> playbackList) {
        this.playbackList = playbackList;
    }
    public List<UnSubescibeLiveBean> getReserve_live_list() {
        return reserve_live_list;
    }

    public void setReserve_live_list(List<UnSubescibeLiveBean> reserve_live_list) {
        this.reserve_live_list = reserve_live_list;
    }
    public int getIs_new_num() {
        return is_new_num;
    }

    public void setIs_new_num(int is_new_num) {
        this.is_new_num = is_new_num;
    }

    public String getLive_festival_url() {
        return live_festival_url;
    }

    public void setLive_festival_url(String live_festival_url) {
        this.live_festival_url = live_festival_url;
    }

    public String getLive_festival_id() {
        return live_festival_id;
    }

    public void setLive_festival_id(String live_festival_id) {
        this.live_festival_id = live_festival_id;
    }
    public List<LiveListItemBean> getLiveNewList() {
        return liveNewList;
    }

    public void setLiveNewList(List<LiveListItemBean> liveNewList) {
        this.liveNewList = liveNewList;
    }

    public List<LiveBannerBean> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<LiveBannerBean> liveList) {
        this.liveList = liveList;
    }

    public List<CollegeBanner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<CollegeBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public List<LiveLecturerBean> getLiveLecturer() {
        return liveLecturer;
    }

    public void setLiveLecturer(List<LiveLecturerBean> liveLecturer) {
        this.liveLecturer = liveLecturer;
    }

    public List<LiveCompanyBean> getLiveCompany() {
        return liveCompany;
    }

    public void setLiveCompany(List<LiveCompanyBean> liveCompany) {
        this.liveCompany = liveCompany;
    }
}

/*
 * Holds the details of one item: a title, link and media, company fields, a list of SlideInfoBean
 * entries, several coded status strings and speech identifiers. Status codes such as resourse,
 * is_watch, type and is_collection are kept as Strings, so callers compare text like "1" rather
 * than ints. Every accessor only stores or returns its field, with no validation, defaults or
 * copying. Lists therefore come back as the same objects held here, and unset fields read null.
 */
package com.evrator.domain;

import java.util.List;

public class AdvertDetailsBean {
    private String id;
    private String title;
    private String link;
    private String image_countdown;
    /**
     * The field and its accessors use the spelling resourse, so code that searches for resource
     * will not find them.
     */
    private String resourse; //1直播 2视频回放 3语音回放
    private String simple_name; //名称课程简介
    /**
     * company_id, company_name and company_info are independent fields, and setting one does not
     * update the others.
     */
    private String company_id;
    private String company_name;
    private String company_info;
    private String logo;
    /**
     * Nothing in this class checks the code against its listed values, so a caller must handle any
     * other string itself.
     */
    private String is_watch;//1 有观看权限 2没有 3 要购买vip才能观看
    private String video;
    private String video_image;
    private String type;//1正在直播2直播预约
    /**
     * total_time is a String, so any duration calculation needs parsing first.
     */
    private String total_time;//直播时间
    private String is_show;//是否展示讲师机构
    /**
     * getItems returns this list by reference, so adding to the returned list changes this bean.
     */
    private List<SlideInfoBean> items;
    private String is_collection;//1收藏2未收藏
    /**
     * speech_type and the three speech_ ids are separate Strings with no link enforced between
     * them, so setting one leaves the others unchanged.
     */
    private String speech_type;
    private String speech_course_id;
    private String speech_chapter_id;
    private String speech_video_id;
    /**
     * image holds a list of strings, while video_image holds a single one. getImage returns the
     * held list itself.
     */
    private List<String> image;

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_info() {
        return company_info;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getId() {
        return id;
    }

    public List<String> getImage() {
        return image;
    }

    public String getImage_countdown() {
        return image_countdown;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getIs_watch() {
        return is_watch;
    }

    public List<SlideInfoBean> getItems() {
        return items;
    }

    public String getLink() {
        return link;
    }

    public String getLogo() {
        return logo;
    }

    public String getResourse() {
        return resourse;
    }

    public String getSimple_name() {
        return simple_name;
    }

    public String getSpeech_chapter_id() {
        return speech_chapter_id;
    }

    public String getSpeech_course_id() {
        return speech_course_id;
    }

    public String getSpeech_type() {
        return speech_type;
    }

    public String getSpeech_video_id() {
        return speech_video_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_time() {
        return total_time;
    }

    public String getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public String getVideo_image() {
        return video_image;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCompany_info(String company_info) {
        this.company_info = company_info;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public void setImage_countdown(String image_countdown) {
        this.image_countdown = image_countdown;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setIs_watch(String is_watch) {
        this.is_watch = is_watch;
    }

    public void setItems(List<SlideInfoBean> items) {
        this.items = items;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setResourse(String resourse) {
        this.resourse = resourse;
    }

    public void setSimple_name(String simple_name) {
        this.simple_name = simple_name;
    }

    public void setSpeech_chapter_id(String speech_chapter_id) {
        this.speech_chapter_id = speech_chapter_id;
    }

    public void setSpeech_course_id(String speech_course_id) {
        this.speech_course_id = speech_course_id;
    }

    public void setSpeech_type(String speech_type) {
        this.speech_type = speech_type;
    }

    public void setSpeech_video_id(String speech_video_id) {
        this.speech_video_id = speech_video_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideo_image(String video_image) {
        this.video_image = video_image;
    }
}

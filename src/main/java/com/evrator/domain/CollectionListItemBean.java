/*
 * Describes one entry in a collection list, with field groups for ads, courses, lives, questions,
 * speech chapters, lecturers and experts kept side by side in one flat class. It implements the
 * MultiItemEntity interface from the BaseRecyclerViewAdapterHelper library, whose multi-type
 * adapters call getItemType to choose how to lay out each row. That view type comes only from the
 * int itemType field, which is set separately through setItemType; nothing in the class derives it
 * from the String type or from which field groups are filled. Every other member is a plain
 * accessor pair over a String.
 */
package com.evrator.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CollectionListItemBean implements MultiItemEntity {
    /**
     * Defaults to 0, so an entry whose setItemType was never called reports view type 0 to the
     * adapter.
     */
    private int itemType;
    private String ad_status;
    private String course_title;
    private String list_image;
    private String title;
    /**
     * A free-form String distinct from itemType; changing it does not change the row type the
     * adapter sees.
     */
    private String type;
    /**
     * A generic reference id kept separately from id below; the class does not link the two.
     */
    private String object_id;

    private String company_name;
    private String create_time;
    private String id;
    private String intro_url;
    /**
     * Held as text, so a purchase check compares strings; null means unset.
     */
    private String is_purchase;

    private String course_status;
    private String course_type;

    private String live_title;

    /**
     * The answer count is a String, so numeric use needs parsing, which throws on null or
     * non-digit text.
     */
    private String answer_num;
    private String question_status;
    private String question_title;

    private String speech_chapter_id;
    private String speech_chapter_type;

    private String lecturer_nickname;

    public String getAd_status() {
        return ad_status;
    }

    public String getAd_type() {
        return ad_type;
    }

    /**
     * ad_type and expert_name are declared after the ad_status accessors; field order has no
     * effect on behaviour.
     */
    private String ad_type;
    private String expert_name;


    public void setAd_status(String ad_status) {
        this.ad_status = ad_status;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCourse_title() {
        return course_title;
    }

    public String getList_image() {
        return list_image;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public void setList_image(String list_image) {
        this.list_image = list_image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }
    public String getLecturer_nickname() {
        return lecturer_nickname;
    }

    public void setLecturer_nickname(String lecturer_nickname) {
        this.lecturer_nickname = lecturer_nickname;
    }


    public String getExpert_name() {
        return expert_name;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }



    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    public String getIntro_url() {
        return intro_url;
    }

    public void setIntro_url(String intro_url) {
        this.intro_url = intro_url;
    }

    public String getIs_purchase() {
        return is_purchase;
    }

    public void setIs_purchase(String is_purchase) {
        this.is_purchase = is_purchase;
    }



    public String getCourse_status() {
        return course_status;
    }

    public void setCourse_status(String course_status) {
        this.course_status = course_status;
    }

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }



    public String getLive_title() {
        return live_title;
    }

    public void setLive_title(String live_title) {
        this.live_title = live_title;
    }



    public String getAnswer_num() {
        return answer_num;
    }

    public String getQuestion_status() {
        return question_status;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public void setAnswer_num(String answer_num) {
        this.answer_num = answer_num;
    }

    public void setQuestion_status(String question_status) {
        this.question_status = question_status;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }



    public String getSpeech_chapter_id() {
        return speech_chapter_id;
    }

    public String getSpeech_chapter_type() {
        return speech_chapter_type;
    }

    public void setSpeech_chapter_id(String speech_chapter_id) {
        this.speech_chapter_id = speech_chapter_id;
    }

    public void setSpeech_chapter_type(String speech_chapter_type) {
        this.speech_chapter_type = speech_chapter_type;
    }

    /**
     * The adapter reads this value on each bind to choose the layout, so itemType must be set
     * before the list reaches the adapter, or every row falls to type 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The only way to change the view type, because no constructor sets it.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

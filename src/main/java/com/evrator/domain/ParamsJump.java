/*
 * Keeps every field as a String with no logic, so one instance can describe a target of any kind,
 * with only the fields that kind needs set and the rest left null. Flags and prices are text:
 * callers compare flags such as is_collection with "1".equals(...) and parse prices before any
 * arithmetic.
 */
package com.evrator.domain;

/**
 * 广告及圈子跳转通用参数
 */
public class ParamsJump {

    private String album_id;  //广告专辑id
    private String course_id;  //课程id

    /**
     * Kept apart from course_id, live_id and album_id, so a circle id and a course id can be set
     * on the same instance without clashing.
     */
    private String id; //圈子id

    private String image;
    private String intro_url; //圈子介绍链接
    /**
     * Only "1" and "2" are named; null, when the flag is unset, is neither, so a check for "2"
     * alone does not catch an absent flag.
     */
    private String is_collection; //是否收藏，1是，2否
    /**
     * No codes are fixed here, and the setter accepts any text.
     */
    private String is_purchase; //是否购买
    private String link;
    private String live_id;
    /**
     * price and star_price are separate texts, so an item can carry both; nothing here converts
     * one into the other.
     */
    private String price;
    private String question_id;
    private String speech_chapter_id; //课时id
    private String speech_chapter_type; //课时类型
    private String star_price; //星币价格
    private String status;
    private String title;
    /**
     * type and status take any text; no set of allowed values is enforced here.
     */
    private String type;

    public String getAlbum_id(){
        return album_id;
    }

    public String getCourse_id(){
        return course_id;
    }

    public String getId(){
        return id;
    }

    public String getImage(){
        return image;
    }

    public String getIntro_url(){
        return intro_url;
    }

    public String getIs_collection(){
        return is_collection;
    }

    public String getIs_purchase(){
        return is_purchase;
    }

    public String getLink(){
        return link;
    }

    public String getLive_id(){
        return live_id;
    }

    public String getPrice(){
        return price;
    }

    public String getQuestion_id(){
        return question_id;
    }

    public String getSpeech_chapter_id(){
        return speech_chapter_id;
    }

    public String getSpeech_chapter_type(){
        return speech_chapter_type;
    }

    public String getStar_price(){
        return star_price;
    }

    public String getStatus(){
        return status;
    }

    public String getTitle(){
        return title;
    }

    public String getType(){
        return type;
    }

    public void setAlbum_id(String album_id){
        this.album_id = album_id;
    }

    public void setCourse_id(String course_id){
        this.course_id = course_id;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setImage(String image){
        this.image = image;
    }

    public void setIntro_url(String intro_url){
        this.intro_url = intro_url;
    }

    public void setIs_collection(String is_collection){
        this.is_collection = is_collection;
    }

    public void setIs_purchase(String is_purchase){
        this.is_purchase = is_purchase;
    }

    public void setLink(String link){
        this.link = link;
    }

    public void setLive_id(String live_id){
        this.live_id = live_id;
    }

    public void setPrice(String price){
        this.price = price;
    }

    public void setQuestion_id(String question_id){
        this.question_id = question_id;
    }

    public void setSpeech_chapter_id(String speech_chapter_id){
        this.speech_chapter_id = speech_chapter_id;
    }

    public void setSpeech_chapter_type(String speech_chapter_type){
        this.speech_chapter_type = speech_chapter_type;
    }

    public void setStar_price(String star_price){
        this.star_price = star_price;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public void setType(String type){
        this.type = type;
    }
}

/*
 * Collects the parameters a notice carries for navigation: ids of the course, question, answer,
 * comment, live session and lesson, plus display text, links and type codes. Every field but
 * live_status is a String, so codes such as is_purchase and type must be compared as text, for
 * example "1".equals(getIs_purchase()). Nothing is validated or derived, and unset fields stay
 * null.
 */
package com.evrator.domain;

public class NoticeParam {

    private String answer;
    private String answer_id; //回答id
    private String course_id;
    /**
     * The three states stay apart only because the field is a String that can hold "1", "0" or
     * null; treating null as "0" would merge the last two.
     */
    private String is_purchase; //是否已经购买该课程，1：是，0：否；null：其他
    private String url;
    private String question;
    private String question_id;
    private String comment_id;
    /**
     * Unlike the codes around it this is an int, so an unset value reads as 0, which is none of
     * the codes 1 to 5 listed here; callers switching on it meet 0 whenever nothing was set.
     */
    private int live_status; //课程状态，需要区分1=>报名课程、2=>录播课程、3=>直播课程、4=>没预约、5=>已预约
    /**
     * Held as text, so "1" and 1 are not equal; a value outside 0, 1 and 2 is stored without
     * complaint.
     */
    private String type; //跳转类型，0站内跳转课程详情，1站内轻直播（可为多个），2跳转h5活动
    private String live_id;
    private String live_title;
    private String speech_chapter_type; //课程讲次类型
    private String speech_chapter_id; //课程讲次id
    private String kind_type;  //课程类型
    private String live_before_activity_url;  //直播课程前H5活动链接

    public String getAnswer(){
        return answer;
    }

    public String getAnswer_id(){
        return answer_id;
    }

    public String getComment_id(){
        return comment_id;
    }

    public String getCourse_id(){
        return course_id;
    }

    public String getIs_purchase(){
        return is_purchase;
    }

    public String getKind_type(){
        return kind_type;
    }

    public String getLive_before_activity_url(){
        return live_before_activity_url;
    }

    public String getLive_id(){
        return live_id;
    }

    public int getLive_status(){
        return live_status;
    }

    public String getLive_title(){
        return live_title;
    }

    public String getQuestion(){
        return question;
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

    public String getType(){
        return type;
    }

    public String getUrl(){
        return url;
    }

    public void setAnswer(String answer){
        this.answer = answer;
    }

    public void setAnswer_id(String answer_id){
        this.answer_id = answer_id;
    }

    public void setComment_id(String comment_id){
        this.comment_id = comment_id;
    }

    public void setCourse_id(String course_id){
        this.course_id = course_id;
    }

    public void setIs_purchase(String is_purchase){
        this.is_purchase = is_purchase;
    }

    public void setKind_type(String kind_type){
        this.kind_type = kind_type;
    }

    public void setLive_before_activity_url(String live_before_activity_url){
        this.live_before_activity_url = live_before_activity_url;
    }

    public void setLive_id(String live_id){
        this.live_id = live_id;
    }

    public void setLive_status(int live_status){
        this.live_status = live_status;
    }

    public void setLive_title(String live_title){
        this.live_title = live_title;
    }

    public void setQuestion(String question){
        this.question = question;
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

    public void setType(String type){
        this.type = type;
    }

    public void setUrl(String url){
        this.url = url;
    }
}

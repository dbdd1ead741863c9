/*
 * Gathers the optional parameters attached to a message: course details, review failure reasons,
 * question and answer ids and a link, each a String that stays null unless set. No value is
 * checked or derived.
 */
package com.evrator.domain;

public class ParamsData {

    private String answer_id;
    /**
     * The two fail-reason fields are independent, so a record may carry either, both or neither,
     * and nothing here ties them to course_id.
     */
    private String course_fail_reason;  //课程审核失败原因
    private String course_id;  //课程id
    private String course_image;  //课程封面
    private String course_title;  //课程标题
    private String intro_url;  //课程介绍视频
    private String lecturer_fail_reason;  //讲师认证失败原因
    private String question_id;
    /**
     * A general link kept apart from intro_url; the bean itself does not mark which one a caller
     * should open.
     */
    private String url;

    public String getAnswer_id(){
        return answer_id;
    }

    public String getCourse_fail_reason(){
        return course_fail_reason;
    }

    public String getCourse_id(){
        return course_id;
    }

    public String getCourse_image(){
        return course_image;
    }

    public String getCourse_title(){
        return course_title;
    }

    public String getIntro_url(){
        return intro_url;
    }

    public String getLecturer_fail_reason(){
        return lecturer_fail_reason;
    }

    public String getQuestion_id(){
        return question_id;
    }

    public String getUrl(){
        return url;
    }

    public void setAnswer_id(String answer_id){
        this.answer_id = answer_id;
    }

    public void setCourse_fail_reason(String course_fail_reason){
        this.course_fail_reason = course_fail_reason;
    }

    public void setCourse_id(String course_id){
        this.course_id = course_id;
    }

    public void setCourse_image(String course_image){
        this.course_image = course_image;
    }

    public void setCourse_title(String course_title){
        this.course_title = course_title;
    }

    public void setIntro_url(String intro_url){
        this.intro_url = intro_url;
    }

    public void setLecturer_fail_reason(String lecturer_fail_reason){
        this.lecturer_fail_reason = lecturer_fail_reason;
    }

    public void setQuestion_id(String question_id){
        this.question_id = question_id;
    }

    public void setUrl(String url){
        this.url = url;
    }
}

/*
 * Holds one question entry and its answer as fourteen String fields, with getters and setters that
 * store and return values unchanged. Question fields such as question, question_time and
 * user_avatar sit beside answer fields such as answer, answer_type and lecturer_circle_image. The
 * fields are independent: nothing sets one from another or checks that they agree.
 */
package com.evrator.domain;

public class LiveQuestionListItemBean {


    private String question;
    private String answer;
    private String user_id;
    /**
     * id, live_id and user_id are three distinct String identifiers; nothing here checks that they
     * are present or consistent.
     */
    private String id;
    /**
     * question_time, create_time and answer_time are separate Strings; none is parsed, compared or
     * filled from another here.
     */
    private String question_time;
    private String live_id;
    /**
     * phone is stored and returned as given, with no masking or formatting in this class.
     */
    private String phone;
    private String user_avatar;
    private String create_time;

    private String company_name;
    private String lecturer_name;
    private String lecturer_circle_image;// 主播头像
    /**
     * answer_type is text; readers must compare it as a String, and null means unset.
     */
    private String answer_type;
    private String answer_time;
    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion_time() {
        return question_time;
    }

    public void setQuestion_time(String question_time) {
        this.question_time = question_time;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public String getLecturer_circle_image() {
        return lecturer_circle_image;
    }

    public void setLecturer_circle_image(String lecturer_circle_image) {
        this.lecturer_circle_image = lecturer_circle_image;
    }

    public String getAnswer_type() {
        return answer_type;
    }

    public void setAnswer_type(String answer_type) {
        this.answer_type = answer_type;
    }

    public String getAnswer_time() {
        return answer_time;
    }

    public void setAnswer_time(String answer_time) {
        this.answer_time = answer_time;
    }
}

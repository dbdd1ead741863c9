/*
 * Holds one chat or live-room message as a mutable bean: a no-arg constructor, plain getters and
 * setters that read and write one field each, and a toString that joins most fields into one debug
 * line. Fields for the message text (content, body_message, live_text), the question flow
 * (question, answer, question_state, question_user), prizes and ids all sit side by side, and
 * nothing in the class ties which ones are filled to the int type.
 */
package com.evrator.domain;

import androidx.annotation.NonNull;

public class ChatMessgeBean {
    private String nickName;
    private  String activeId;
    private String image;
    private String answer;
    private String question;
    //问题状态
    private String question_state;
    private String question_user;
    private String body_message;
    private String content;
    private String time;
    private String prize_list;
    private String live_text;
    /**
     * Boxed Long, so it stays null until setStatus runs; unboxing getStatus() into a long while
     * unset throws NullPointerException.
     */
    private Long status;
    /**
     * The accessors are isHistory() and setHistory(boolean), so under JavaBeans naming the
     * property is "history", not "isHistory".
     */
    private boolean isHistory = false;
    /**
     * Defaults to 0 when never set, and toString prints it first.
     */
    private int type;
    private String is_recom;
    private String live_id;
      /**
       * Leaves every field at its Java default: null for the Strings and status, false for
       * isHistory, 0 for type.
       */
      public ChatMessgeBean(){

    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getIs_recom() {
        return is_recom;
    }

    public void setIs_recom(String is_recom) {
        this.is_recom = is_recom;
    }

    /**
     * Returns false for a bean that never had setHistory called, because of the field initializer.
     */
    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLive_text() {
        return live_text;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setLive_text(String live_text) {
        this.live_text = live_text;
    }

    public String getPrize_list() {
        return prize_list;
    }

    public void setPrize_list(String prize_list) {
        this.prize_list = prize_list;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getBody_message() {
        return body_message;
    }

    public void setBody_message(String body_message) {
        this.body_message = body_message;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestion_state() {
        return question_state;
    }

    public void setQuestion_state(String question_state) {
        this.question_state = question_state;
    }

    public String getQuestion_user() {
        return question_user;
    }

    public void setQuestion_user(String question_user) {
        this.question_user = question_user;
    }

    @NonNull
    @Override
    public String toString() {
        // Concatenation turns each unset field into the text "null", so the result is never null,
        // as @NonNull declares. The local named nickName shadows the field of that name.
        // question_state, status and live_id are left out, and is_recom is read from the field
        // rather than through its getter.
        String nickName =  "type = " + getType() +
                " nickName = " + getNickName() + " image = " + getImage() +
                " answer = " + getAnswer() + " question = " + getQuestion()+
                " question_user = " + getQuestion_user() + " body_message = "
                + getBody_message() + " content = " + getContent()
                + " time = " + getTime() + " activeId =" + getActiveId()
                + " prize_list =" + getPrize_list() + " live_text = " + getLive_text()
                + " is_history = " + isHistory() + " is_recom = " + is_recom;
        return nickName;
    }
}

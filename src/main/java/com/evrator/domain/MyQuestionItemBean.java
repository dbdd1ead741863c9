package com.evrator.domain;

import java.io.Serializable;

/**
 * One question the user asked: its id, title, time and number of answers.
 */
public class MyQuestionItemBean implements Serializable {
    private String id;
    private String title;
    private String create_time;
    private String answer_num;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAnswer_num() {
        return answer_num;
    }
}

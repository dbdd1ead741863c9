/*
 * Groups one question with its answers: an int id, a title, the question content as a list of
 * RequestQuestContentBean, the answers as a list of AnswerItemList, and an int adoption flag. The
 * class is Serializable. Its ints read 0 when never set, so an unset is_set_best reads as the
 * no-adoption value. Lists come back as the held objects, not copies.
 */
package com.evrator.domain;

import java.io.Serializable;
import java.util.List;

//课程详情 答案
public class AnswerArrBean implements Serializable {
    private int question_id; //问题id
    private String question_title; //问题标题
    private int is_set_best; //所属问题的是否已有采纳答案 0否 1是
    private List<RequestQuestContentBean> question_content;//问题内容
    private List<AnswerItemList> answer_list;//答案列表

    public List<AnswerItemList> getAnswer_list() {
        return answer_list;
    }

    public int getIs_set_best() {
        return is_set_best;
    }

    public List<RequestQuestContentBean> getQuestion_content() {
        return question_content;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public void setAnswer_list(List<AnswerItemList> answer_list) {
        this.answer_list = answer_list;
    }

    public void setIs_set_best(int is_set_best) {
        this.is_set_best = is_set_best;
    }

    public void setQuestion_content(List<RequestQuestContentBean> question_content) {
        this.question_content = question_content;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }
}

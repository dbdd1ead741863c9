/*
 * Pairs one QuestionDetailBean with an AnswerTotalBean; either can be null on its own, so callers
 * check each before use.
 */
package com.evrator.domain;

public class QuestionInfoBean {

    private QuestionDetailBean question;
    private AnswerTotalBean answer;

    public QuestionDetailBean getQuestion() {
        return question;
    }

    public void setQuestion(QuestionDetailBean question) {
        this.question = question;
    }

    public AnswerTotalBean getAnswer() {
        return answer;
    }

    public void setAnswer(AnswerTotalBean answer) {
        this.answer = answer;
    }


}

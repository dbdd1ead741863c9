/*
 * Joins an AnswerDetailContentBean with an AnswerDetailCommentBean page. Both are held as
 * references and read null until set.
 */
package com.evrator.domain;

//答案详情
public class AnswerDetailBean {
    private AnswerDetailContentBean answer;
    private AnswerDetailCommentBean comment;

    public AnswerDetailContentBean getAnswer() {
        return answer;
    }

    public AnswerDetailCommentBean getComment() {
        return comment;
    }

    public void setAnswer(AnswerDetailContentBean answer) {
        this.answer = answer;
    }

    public void setComment(AnswerDetailCommentBean comment) {
        this.comment = comment;
    }
}

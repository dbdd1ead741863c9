/*
 * Wraps one ForumCommentAnswerTotalBean in a data field alongside BaseBean's fields; the getter
 * returns null until it is set.
 */
package com.evrator.domain;

public class ForumCommentAnswerDataBean extends BaseBean {
    private ForumCommentAnswerTotalBean data;

    public ForumCommentAnswerTotalBean getData() {
        return data;
    }

    public void setData(ForumCommentAnswerTotalBean data) {
        this.data = data;
    }
}

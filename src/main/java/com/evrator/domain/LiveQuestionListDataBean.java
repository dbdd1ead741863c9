package com.evrator.domain;

/**
 * Wraps the live question page (LiveQuestionDataBean) in the BaseBean envelope.
 */
public class LiveQuestionListDataBean extends BaseBean {
    private LiveQuestionDataBean data;

    public LiveQuestionDataBean getData() {
        return data;
    }
}

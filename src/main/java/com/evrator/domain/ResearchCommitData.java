package com.evrator.domain;

import java.io.Serializable;

/**
 * One answer of a survey as sent: the question id and type and the chosen options.
 */
public class ResearchCommitData implements Serializable {
    private ResearchOptions options;
    private String question_id;
    private String type;

    public void setOptions(ResearchOptions options) {
        this.options = options;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}

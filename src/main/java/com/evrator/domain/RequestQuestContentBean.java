package com.evrator.domain;

import java.io.Serializable;

/**
 * One block of a question or answer: type "1" text, "2" picture, with its content.
 */
public class RequestQuestContentBean implements Serializable {
    private String content;
    private String type;

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }
}

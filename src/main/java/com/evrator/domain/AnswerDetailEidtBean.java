/*
 * Holds one answer for the editor as plain mutable state: the getters and setters pass the id,
 * title and content block list in and out unchanged, with no checks or defaults.
 */
package com.evrator.domain;

import java.io.Serializable;
import java.util.List;

/**
 * An answer handed to the editor: id, title and its rich content blocks.
 */
public class AnswerDetailEidtBean implements Serializable {
    /**
     * setContent stores the caller's list itself, not a copy, so later changes to that list show
     * through getContent.
     */
    private List<RequestQuestContentBean> content;
    private String title;
    private String id;

    public List<RequestQuestContentBean> getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(List<RequestQuestContentBean> content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

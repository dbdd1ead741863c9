/*
 * Holds a research title, its list of ResearchItemBean questions, and three string fields named
 * secret_id, is_prize and secret_content, all stored and returned unchanged.
 */
package com.evrator.domain;

import java.util.List;

public class ResearchBean {
    private String title;
    /**
     * Each ResearchItemBean can carry its own ResearchSaveDataBean, so per-question saved state
     * travels with this list.
     */
    private List<ResearchItemBean> questions;
    private String secret_id;
    /**
     * Held as a String, not a boolean, so callers compare its text themselves; no conversion
     * happens here.
     */
    private String is_prize;
    private String secret_content;

    public String getIs_prize() {
        return is_prize;
    }

    public List<ResearchItemBean> getQuestions() {
        return questions;
    }

    public String getSecret_content() {
        return secret_content;
    }

    public String getSecret_id() {
        return secret_id;
    }

    public String getTitle() {
        return title;
    }

    public void setIs_prize(String is_prize) {
        this.is_prize = is_prize;
    }

    public void setQuestions(List<ResearchItemBean> questions) {
        this.questions = questions;
    }

    public void setSecret_content(String secret_content) {
        this.secret_content = secret_content;
    }

    public void setSecret_id(String secret_id) {
        this.secret_id = secret_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

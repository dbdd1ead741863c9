package com.evrator.domain;

import java.io.Serializable;

/**
 * One entry of a single-choice popup: its text and whether it is selected.
 */
public class SinglePopuBean implements Serializable {
    private String content;
    private boolean select;

    public SinglePopuBean(String content, boolean select) {
        this.content = content;
        this.select = select;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

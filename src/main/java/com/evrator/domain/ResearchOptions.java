/*
 * Holds two string lists, id and value; nothing here keeps their lengths equal or pairs their
 * entries.
 */
package com.evrator.domain;

import java.util.List;

public class ResearchOptions {
    private List<String> id;
    private List<String> value;

    public List<String> getId() {
        return id;
    }

    public List<String> getValue() {
        return value;
    }

    public void setId(List<String> id) {
        this.id = id;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }
}

/*
 * Holds a theme, a multi value and a list of LectureItem entries, each with a direct getter and
 * setter.
 */
package com.evrator.domain;

import java.util.List;

public class ItemDetail {

    /**
     * Stores the given reference, so edits to the caller's list also show up here.
     */
    private List<LectureItem> lecturer;
    private String multi;

    private String theme;

    public List<LectureItem> getLecturer() {
        return this.lecturer;
    }

    public String getMulti() {
        return this.multi;
    }

    public String getTheme() {
        return this.theme;
    }

    public void setLecturer(List<LectureItem> lecturer) {
        this.lecturer = lecturer;
    }

    public void setMulti(String multi) {
        this.multi = multi;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}

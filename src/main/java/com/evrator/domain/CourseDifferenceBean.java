/*
 * Holds two lists of Course records, conflict and update. Either list stays null until its setter
 * runs, so callers must check before iterating.
 */
package com.evrator.domain;

import java.util.List;

public class CourseDifferenceBean {
    private List<Course> conflict;
    private List<Course> update;

    public List<Course> getConflict() {
        return conflict;
    }

    public List<Course> getUpdate() {
        return update;
    }

    public void setConflict(List<Course> conflict) {
        this.conflict = conflict;
    }

    public void setUpdate(List<Course> update) {
        this.update = update;
    }
}

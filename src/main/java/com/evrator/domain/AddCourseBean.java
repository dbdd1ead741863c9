package com.evrator.domain;

import java.io.Serializable;

/**
 * Answer payload of adding a course or chapter: the id the server gave it.
 */
public class AddCourseBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}

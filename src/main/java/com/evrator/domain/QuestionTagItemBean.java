package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class QuestionTagItemBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

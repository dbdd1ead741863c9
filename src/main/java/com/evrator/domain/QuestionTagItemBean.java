package com.evrator.domain;

import java.io.Serializable;

/**
 * One question tag: id and name.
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

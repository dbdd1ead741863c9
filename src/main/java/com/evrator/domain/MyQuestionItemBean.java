package com.evrator.domain;

import java.io.Serializable;

/**
 * One question the user asked; only its id is read.
 */
public class MyQuestionItemBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}

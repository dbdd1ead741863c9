package com.evrator.domain;

import java.io.Serializable;

/**
 * One option of a survey question: id, name and value.
 */
public class ResearchOption implements Serializable {
    private String id;
    private String name;
    private String value;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

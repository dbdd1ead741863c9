package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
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

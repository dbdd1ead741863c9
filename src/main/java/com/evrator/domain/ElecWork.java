package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class ElecWork implements Serializable {
    private String describe;
    private String title;

    public String getDescribe() {
        return describe;
    }

    public String getTitle() {
        return title;
    }
}

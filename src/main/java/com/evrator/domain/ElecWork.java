package com.evrator.domain;

import java.io.Serializable;

/**
 * One target task of the energy festival: title and description.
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

package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class ResearchUpLoadImageBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}

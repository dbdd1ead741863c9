package com.evrator.domain;

import java.io.Serializable;

/**
 * Answer payload of uploading a survey picture: its url.
 */
public class ResearchUpLoadImageBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}

package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class VideoTokenBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}

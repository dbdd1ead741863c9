package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class OfficalBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}

package com.evrator.domain;

import java.io.Serializable;

/**
 * The official notice of a live room.
 */
public class OfficalBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}

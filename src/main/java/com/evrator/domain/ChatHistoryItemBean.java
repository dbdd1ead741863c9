package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class ChatHistoryItemBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}

package com.evrator.domain;

import java.io.Serializable;

/**
 * One message of a live room's chat history.
 */
public class ChatHistoryItemBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}

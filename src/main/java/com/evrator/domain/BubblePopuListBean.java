package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class BubblePopuListBean implements Serializable {
    private String content;

    public BubblePopuListBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

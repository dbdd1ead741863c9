package com.evrator.domain;

import java.io.Serializable;

/**
 * One entry of a bubble popup menu; only its text.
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

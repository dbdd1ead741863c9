package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class RichEditorBean implements Serializable {
    private String htmlContent;

    public RichEditorBean(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public String getHtmlContent() {
        return htmlContent;
    }
}

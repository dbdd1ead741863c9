package com.evrator.domain;

import java.io.Serializable;

/**
 * The HTML the rich editor hands back to the screen that opened it.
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

/*
 * Stand-in for mRichEditor (com.even.mricheditor), which no registry here serves: runs an
 * editing action in the editor page that the WebView shows, by calling the page's script
 * RE.exec('<action>'), e.g. RE.exec('bold').
 */
package com.even.mricheditor;

import android.webkit.WebView;

import java.util.Locale;

public class RichEditorAction {
    protected final WebView webView;

    public RichEditorAction(WebView webView) {
        this.webView = webView;
    }

    public void execute(ActionType type) {
        load("javascript:RE.exec('" + type.name().toLowerCase(Locale.ROOT) + "')");
    }

    protected void load(String trigger) {
        webView.evaluateJavascript(trigger, null);
    }
}

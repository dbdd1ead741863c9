package unnamed;

import android.webkit.WebView;

import com.even.mricheditor.RichEditorAction;

/**
 * Drives the editor page (assets/richEditor.html) that the WebView shows, through its script
 * object RE: the actions with a value (size, line height, colours, font), inserting pictures,
 * links and tables, setting the content, and asking the page for its content, which it returns
 * through the MRichEditor bridge.
 */
public class RichEditor extends RichEditorAction {

    public RichEditor(WebView webView) {
        super(webView);
    }

    public void setFontSize(double size) {
        load("javascript:RE.setFontSize(" + size + ")");
    }

    public void setLineHeight(double height) {
        load("javascript:RE.setLineHeight(" + height + ")");
    }

    public void setTextColor(String color) {
        load("javascript:RE.setTextColor('" + quote(color) + "')");
    }

    public void setTextBackgroundColor(String color) {
        load("javascript:RE.setTextBackgroundColor('" + quote(color) + "')");
    }

    public void setFontFamily(String family) {
        load("javascript:RE.setFontFamily('" + quote(family) + "')");
    }

    public void insertImage(String url) {
        load("javascript:RE.insertImage('" + quote(url) + "')");
    }

    public void insertLink(String url, String title) {
        load("javascript:RE.insertLink('" + quote(url) + "','" + quote(title) + "')");
    }

    public void insertTable(int cols, int rows) {
        load("javascript:RE.insertTable(" + cols + "," + rows + ")");
    }

    /**
     * The html must already be escaped for a JavaScript string (StringUtils.nullToEmpty).
     */
    public void setHtml(String html) {
        load("javascript:RE.setHtml('" + (html == null ? "" : html) + "')");
    }

    /**
     * Hands the content listener to the bridge and asks the page for its content.
     */
    public void setListeners(RichEditorListener stateListener, RichEditorListener.ContentListener contentListener) {
        stateListener.setContentListener(contentListener);
        load("javascript:MRichEditor.returnHtml(RE.getHtml())");
    }

    public static String quote(String text) {
        return text == null ? "" : text.replace("\\", "\\\\").replace("'", "\\'");
    }
}

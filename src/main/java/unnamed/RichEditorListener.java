package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.even.mricheditor.ActionType;

import java.util.Locale;

/**
 * The object the editor page calls as MRichEditor: it reports the state of an action at the
 * cursor (e.g. "bold", "true"; "size", "16") and returns the content when asked. The page calls
 * on its own thread; both are handed on on the main thread.
 */
public class RichEditorListener {

    public interface ContentListener {
        void onContent(String content);
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ContentListener contentListener;

    public void setContentListener(ContentListener contentListener) {
        this.contentListener = contentListener;
    }

    public void onStateChanged(ActionType type, String value) {
    }

    @JavascriptInterface
    public void notifyState(final String type, final String value) {
        final ActionType actionType;
        try {
            actionType = ActionType.valueOf(type.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onStateChanged(actionType, value);
            }
        });
    }

    @JavascriptInterface
    public void returnHtml(final String html) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (contentListener != null) {
                    contentListener.onContent(html);
                }
            }
        });
    }
}

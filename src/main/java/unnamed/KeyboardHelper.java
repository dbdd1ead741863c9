/*
 * Hooks itself onto the decor view's layout passes in start and measures on each pass; release
 * unhooks it and drops the listener. start must come first, since onGlobalLayout does nothing
 * while rootView is null.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

/**
 * Watches the screen's visible area and reports the soft keyboard's height to its listener
 * whenever it changes: the part of the window that the keyboard covers (0 when it is closed).
 */
public class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public Activity activity;
    public View rootView;
    public RichEditorCallbacks listener;
    /**
     * -1 is never a real height, so the first measure is always reported, even 0.
     */
    public int lastKeyboardHeight = -1;

    public KeyboardHelper(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        onGlobalLayout();
    }

    public void setListener(RichEditorCallbacks listener) {
        this.listener = listener;
    }

    public void release() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            rootView = null;
        }
        listener = null;
    }

    @Override
    public void onGlobalLayout() {
        if (rootView == null) {
            return;
        }
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        // getRootWindowInsets exists from API 23; below that the bottom inset counts as 0.
        WindowInsets insets = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? rootView.getRootWindowInsets() : null;
        int navBarHeight = insets != null ? insets.getStableInsetBottom() : 0;
        // With a 2400 px screen, a 120 px bottom inset and the visible area ending at 1400, the
        // keyboard is 880; max keeps a taller visible area from giving a negative height.
        int keyboardHeight = Math.max(0, screenHeight - navBarHeight - visible.bottom);
        if (keyboardHeight != lastKeyboardHeight) {
            lastKeyboardHeight = keyboardHeight;
            if (listener != null) {
                listener.onKeyboardChanged(keyboardHeight, visible.height());
            }
        }
    }
}

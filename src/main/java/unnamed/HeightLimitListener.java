package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Caps a view's height after each layout: a view laid out taller than maxHeight (pixels) is set to
 * maxHeight; a shorter one is left as it is.
 */
public class HeightLimitListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final int maxHeight;

    public HeightLimitListener(View view, int maxHeight) {
        this.view = view;
        this.maxHeight = maxHeight;
    }

    @Override
    public void onGlobalLayout() {
        if (view.getHeight() > maxHeight) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = maxHeight;
            view.setLayoutParams(params);
        }
    }
}

/*
 * Adapts ViewOverlayCompat to the platform ViewOverlay of API 18 and later. The view's overlay is
 * fetched once in the constructor, and drawables are added to or removed from it directly.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

@RequiresApi(18)
public class ViewOverlayImpl implements ViewOverlayCompat {

    public final ViewOverlay overlay;

    public ViewOverlayImpl(@NonNull View view) {
        overlay = view.getOverlay();
    }

    @Override
    public void addDrawable(@NonNull Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void removeDrawable(@NonNull Drawable drawable) {
        overlay.remove(drawable);
    }
}

/*
 * Forwards drawable and view add and remove calls to the ViewGroupOverlay of the view group given
 * at construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

@b25(18)
public class OverlayWrapper implements OverlayApi {

    /**
     * The overlay.
     */
    public final ViewGroupOverlay overlay;

    /**
     * Instantiates a new instance.
     *
     * @param viewGroup view group, used by overlay
     */
    public OverlayWrapper(@NonNull ViewGroup viewGroup) {
        // The overlay is fetched once here, so every later call goes to this same overlay.
        overlay = viewGroup.getOverlay();
    }

    @Override
    public void add(@NonNull Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(@NonNull Drawable drawable) {
        overlay.remove(drawable);
    }

    @Override
    public void add(@NonNull View view) {
        overlay.add(view);
    }

    @Override
    public void remove(@NonNull View view) {
        overlay.remove(view);
    }
}

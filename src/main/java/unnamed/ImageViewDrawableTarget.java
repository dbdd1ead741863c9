/*
 * Image-load target that shows a Drawable in the wrapped ImageView. w is the callback that sets
 * it, and a null drawable clears the image.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewDrawableTarget extends mo2<Drawable> {
    public ImageViewDrawableTarget(ImageView view) {
        super(view);
    }

    /**
     * Passes waitForLayout through to mo2 unchanged.
     */
    @Deprecated
    public ImageViewDrawableTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    public void w(@Nullable  Drawable drawable) {
        b.setImageDrawable(drawable);
    }
}

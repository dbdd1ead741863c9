/*
 * Glide image view target for Drawable resources. getDrawable passes the loaded drawable to the
 * thumbnail target unchanged, because the resource already is a Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ThumbnailImageViewTarget;

public class DrawableImageTarget extends ThumbnailImageViewTarget<Drawable> {

    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public DrawableImageTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    public Drawable getDrawable(Drawable resource) {
        return resource;
    }
}

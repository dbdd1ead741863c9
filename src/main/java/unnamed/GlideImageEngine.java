/*
 * Loads images for the picture selector library through Glide. One shared engine is created lazily
 * by getInstance. Every load method first asks ActivityCompatHelper.assertValidRequest whether the
 * context can still take a request, and does nothing when it cannot. The methods differ only in
 * decode size, cropping, placeholder and whether the result goes into an ImageView or to a
 * callback. pauseRequests and resumeRequests skip the context check and act on all Glide requests
 * tied to the context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evrator.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideImageEngine implements ImageEngine {

    public static GlideImageEngine instance;

    /**
     * The null test is repeated inside the synchronized block, so two threads that both saw null
     * still create only one engine.
     */
    public static GlideImageEngine getInstance() {
        if (null == instance) {
            synchronized (GlideImageEngine.class) {
                if (null == instance) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // The override of 180 by 180 is scaled by sizeMultiplier 0.5, so the cover bitmap is
            // decoded at about 90 by 90 pixels.
            RequestBuilder<Bitmap> cover = Glide.with(context).asBitmap()
                    .load(url)
                    .override(180, 180)
                    .sizeMultiplier(0.5f);
            // Center-crops the bitmap, then rounds its corners with an 8 pixel radius, and shows
            // the placeholder while loading.
            cover.transform(new CenterCrop(), new RoundedCorners(8))
                    .placeholder(R.drawable.ps_image_placeholder)
                    .into(imageView);
        }
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Grid thumbnails are decoded at 200 by 200 and center-cropped to fill the cell.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(url)
                    .override(200, 200)
                    .centerCrop();
            requestBuilder.placeholder(R.drawable.ps_image_placeholder)
                    .into(imageView);
        }
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Loads the image with no size override or transformation, so Glide sizes it to fit
            // the view.
            Glide.with(context)
                    .load(url)
                    .into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // The image is bounded by the given maximum width and height.
            Glide.with(context)
                    .load(url)
                    .override(maxWidth, maxHeight)
                    .into(imageView);
        }
    }

    /**
     * The callback gets the decoded bitmap on success and null on failure. It is never called when
     * the context check fails.
     */
    public void loadImageBitmap(@NonNull Context context, @NonNull String url, int maxWidth, int maxHeight, final OnCallbackListener<Bitmap> callback) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            RequestBuilder<Bitmap> request = Glide.with(context)
                    .asBitmap()
                    .override(maxWidth, maxHeight);
            // A CustomTarget is used instead of a view, so the bitmap reaches the callback and is
            // not shown anywhere.
            request.load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (callback != null) {
                        callback.onCall(resource);
                    }
                }

                // Nothing is held from the bitmap here, so there is nothing to release when the
                // load is cleared.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (callback != null) {
                        callback.onCall(null);
                    }
                }

            });
        }
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}

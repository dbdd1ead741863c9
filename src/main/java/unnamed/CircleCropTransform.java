/*
 * Glide bitmap transformation that crops images to a circle through
 * TransformationUtils.circleCrop, and identifies itself to Glide's cache with a fixed ID string.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Uses {@link TransformationUtils#circleCrop(BitmapPool, Bitmap, int, int)}
 * to crop an image in a circle.
 */
public class CircleCropTransform extends BitmapTransformation {
    public static final int VERSION = 1;
    public static final String ID =
            "com.bumptech.glide.load.resource.bitmap.CircleCrop." + VERSION;
    /**
     * Encoded once with Glide's key charset; every instance feeds these same bytes to the digest,
     * so all instances share one disk cache key.
     */
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // The class holds no state, so any two instances are interchangeable.
        return o instanceof CircleCropTransform;
    }

    @Override
    public int hashCode() {
        // A fixed constant gives every instance the same hash, as equals requires.
        return 1101716364;
    }
}

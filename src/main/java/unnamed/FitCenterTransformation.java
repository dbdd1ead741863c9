/*
 * A Glide bitmap transformation that delegates scaling to TransformationUtils.fitCenter and gives
 * Glide's caches a fixed identity through a constant ID string, a constant hash and class-based
 * equality.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * A {@link BitmapTransformation} which scales an image to fit inside the given dimensions
 * while keeping its aspect ratio.
 *
 * @see TransformationUtils#fitCenter(BitmapPool, Bitmap, int, int)
 */
public class FitCenterTransformation extends BitmapTransformation {
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.FitCenter";
    /**
     * Encoded with CHARSET, inherited from Glide's Key interface; these bytes are the whole disk
     * cache key contribution, so changing ID makes earlier cached results stop matching.
     */
    public static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal, which matches the constant hashCode and the identical disk
        // cache key bytes.
        return o instanceof FitCenterTransformation;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }
}

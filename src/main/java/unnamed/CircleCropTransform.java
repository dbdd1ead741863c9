package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Uses {@link BitmapTransformUtils#circleCrop(ReusableBitmapPool, Bitmap, int, int)}
 * to crop an image in a circle.
 */
public class CircleCropTransform extends BitmapTransformation2 {
    public static final int VERSION = 1;
    public static final String ID =
            "com.bumptech.glide.load.resource.bitmap.CircleCrop." + VERSION;
    /**
     * These bytes feed the disk cache key. Raise VERSION when the crop output changes so old
     * cached bitmaps are not reused.
     */
    public static final byte[] ID_BYTES = ID.getBytes(CacheKey.CHARSET);

    @Override
    public void updateDiskCacheKey(@NonNullArg MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(@NonNullArg ReusableBitmapPool pool, @NonNullArg Bitmap toTransform,
                               int outWidth, int outHeight) {
        return BitmapTransformUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // This holds no state, so all instances are equal, and hashCode is a constant to match.
        return o instanceof CircleCropTransform;
    }

    @Override
    public int hashCode() {
        return 1101716364;
    }
}

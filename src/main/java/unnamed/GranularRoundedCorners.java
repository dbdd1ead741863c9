/*
 * Rounds a bitmap's four corners with separate radii by handing them to
 * BitmapTransformUtils.roundedCorners. For caching, the transformation is identified by a fixed ID
 * string plus the four radii. These feed the disk cache key digest and also equals and hashCode,
 * so two instances with equal radii produce the same cache key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds each corner with a specified radius.
 */
public final class GranularRoundedCorners extends BitmapTransformation2 {
  public static final String ID = "com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners";
  public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
  public final float topLeft, topRight, bottomRight, bottomLeft;

  public GranularRoundedCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomRight = bottomRight;
    this.bottomLeft = bottomLeft;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
    // Four floats of four bytes each fill exactly 16 bytes, written in the order top-left,
    // top-right, bottom-right, bottom-left; changing that order changes every cache key.
    ByteBuffer radii = ByteBuffer.allocate(16);
    radii.putFloat(topLeft).putFloat(topRight).putFloat(bottomRight).putFloat(bottomLeft);
    messageDigest.update(radii.array());
  }

  @Override
  public Bitmap transform(
      @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    return BitmapTransformUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GranularRoundedCorners) {
      GranularRoundedCorners other = (GranularRoundedCorners) o;
      // Radii are compared with float ==, so a NaN radius never matches and 0.0f equals -0.0f.
      return topLeft == other.topLeft
          && topRight == other.topRight
          && bottomRight == other.bottomRight
          && bottomLeft == other.bottomLeft;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // fixed seed for this transformation type
    int hashCode = -2013597734;
    // The seed is mixed with each radius in the same corner order as the disk key.
    hashCode = HashUtils.combineInt(hashCode, HashUtils.toHash(topLeft));
    hashCode = HashUtils.combine(topRight, hashCode);
    hashCode = HashUtils.combine(bottomRight, hashCode);
    hashCode = HashUtils.combine(bottomLeft, hashCode);
    return hashCode;
  }
}

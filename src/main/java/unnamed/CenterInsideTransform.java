package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/** Scale the image so that both dimensions of the image will be equal to or less than the
  corresponding dimension of the view. The image is then centered in the view. */
public class CenterInsideTransform extends BitmapTransformation2 {
  public static final String ID = "com.bumptech.glide.load.resource.bitmap.CenterInside";
  public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    // Hashing ID makes cache keys differ between transformation types.
    messageDigest.update(ID_BYTES);
  }

  @Override
  public Bitmap transform(
      @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    return BitmapTransformUtils.centerInside(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    // All instances are equal, so hashCode is a constant to stay consistent with equals.
    return o instanceof CenterInsideTransform;
  }

  @Override
  public int hashCode() {
    return -670243078;
  }
}

/*
 * Decodes an ImageDecoder source into a Bitmap on API 28 and up and wraps it in a resource tied to
 * this decoder's own LRU bitmap pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi(28)
public final class BitmapDecoder extends ResourceDecoder<Bitmap> {

  public static final String TAG = "BitmapImageDecoder";

  public final BitmapPool bitmapPool = new LruBitmapPool();

  @Override
  public Resource<Bitmap> decode(ImageDecoder.Source source, int width, int height, ImageDecoder.OnHeaderDecodedListener listener) throws IOException {
    Bitmap bitmap = ImageDecoder.decodeBitmap(source, listener);

    // The requested width and height appear only in this log line; any resizing is up to the
    // header listener.
    if (Log.isLoggable(TAG, Log.VERBOSE)) {
      Log.v(TAG, new StringBuilder().append("Decoded [").append(bitmap.getWidth()).append("x").append(bitmap.getHeight())
          .append("] for [").append(width).append("x").append(height).append("]").toString());
    }

    return new BitmapResource(bitmap, bitmapPool);
  }
}

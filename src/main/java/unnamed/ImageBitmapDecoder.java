/*
 * Decoder that accepts every ImageSource and wraps the source's existing bitmap in a pool-backed
 * resource; width, height and options are ignored, so no scaling happens here.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class ImageBitmapDecoder implements ResourceDecoder<ImageSource, Bitmap> {

    public final BitmapPool bitmapPool;

    public ImageBitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull ImageSource source, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull ImageSource source, int width, int height, @NonNull Options options) {
        return BitmapResource.obtain(source.getBitmap(), bitmapPool);
    }
}

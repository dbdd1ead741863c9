/*
 * Wraps a Bitmap as a Resource whose size comes from HashUtils.getBitmapByteSize and whose recycle
 * hands the bitmap back to the given BitmapPool instead of releasing it. initialize calls
 * prepareToDraw so the bitmap can be readied for drawing before use.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapResource implements Resource<Bitmap>, Initializable{
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    /**
     * Both arguments go through requireNonNull, so a null fails here with the given message.
     */
    public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        this.bitmap = Objects2.requireNonNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = Objects2.requireNonNull(bitmapPool, "BitmapPool must not be null");
    }

    /**
     * A null bitmap yields null instead of the constructor's failure, so callers with an optional
     * bitmap get an optional resource.
     */
    @Nullable
    public static BitmapResource obtain(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        } else {
            return new BitmapResource(bitmap, bitmapPool);
        }
    }

    @Override
    @NonNull
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    @NonNull
    public Bitmap get() {
        return this.bitmap;
    }

    @Override
    public int getSize() {
        return HashUtils.getBitmapByteSize(this.bitmap);
    }

    @Override
    public void recycle() {
        this.bitmapPool.put(this.bitmap);
    }

    @Override
    public void initialize() {
        this.bitmap.prepareToDraw();
    }
}

/*
 * Adapts ye1 to decode Bitmaps from a ParcelFileDescriptor, marked for Lollipop via b25. a()
 * reports whether ye1 accepts the source, and b() hands decoding at the requested width and height
 * to ye1.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * 从{@link ParcelFileDescriptor} 中获取 {@link android.graphics.Bitmap}.
 */
@b25(Build.VERSION_CODES.LOLLIPOP)
public final class ParcelBitmapDecoder implements z25<ParcelFileDescriptor, Bitmap> {
    public final ye1 decoder;

    public ParcelBitmapDecoder(ye1 bitmapFactory) {
        this.decoder = bitmapFactory;
    }

    @Override
    public boolean a(@NonNull ParcelFileDescriptor source, @NonNull gc4 options) {
        // The options argument is not consulted in this check.
        return decoder.o(source);
    }

    @Nullable
    @Override
    public t25<Bitmap> b(
            @NonNull ParcelFileDescriptor source, int width, int height, @NonNull gc4 options)
            throws IOException {
        // The options are passed through, and the result may be null.
        return decoder.e(source, width, height, options);
    }
}

package unnamed;

import java.io.File;
import java.io.IOException;

public class GifImageEncoder implements NullableConsumerResult<GifImage> {

    public static final String TAG = "GifEncoder";
    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options pOptions) {
        // SOURCE: the GIF's own buffer is written as is, not re-encoded.
        return EncodeStrategy.SOURCE;
    }

    /**
     * Writes the GIF data to the given file and returns true if the write completed
     * and false if it failed.
     *
     * @param resource   The wrapped model.
     * @param file   The File to write the data to.
     * @param options The relevant options.
     */
    @Override
    public boolean encode(@NonNull Resource<GifImage> resource, @NonNull File file, @NonNull Options options) {
        GifImage drawable = resource.get();
        boolean success = true;

        try {
            BufferUtils.writeToFile(drawable.getBuffer(), file);
        } catch (IOException e) {
            // An IO failure is reported as false instead of thrown; other exceptions still
            // propagate.
            success = false;
        }
        return success;

    }

}

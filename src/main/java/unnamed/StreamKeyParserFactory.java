/*
 * Parser that delegates to a wrapped parser. When the stream key list is non-null and non-empty,
 * it returns the parsed result filtered to those keys. With a null or empty list, the parsed
 * result is returned unchanged.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class StreamKeyParserFactory<T extends StreamKeyFilterable<T>> implements ParsingTask.Parser<T> {

    public final ParsingTask.Parser<? extends T> factory;
    @Nullable
    public final List<StreamKey> streamKeys;

    public StreamKeyParserFactory(ParsingTask.Parser<? extends T> factory, @Nullable List<StreamKey> streamKeys) {
        this.factory = factory;
        this.streamKeys = streamKeys;
    }

    @Override
    public T parse(Uri uri, InputStream inputStream) throws IOException {
        T playlist = factory.parse(uri, inputStream);
        // The filtered result is cast back to T, so this parser returns the same type whether or
        // not filtering takes place.
        return streamKeys != null && !streamKeys.isEmpty() ? (T) playlist.filter(streamKeys) : playlist;
    }

}

package unnamed;

import androidx.annotation.Nullable;
import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * One loaded unit of media and its time range. Byte count, URI and headers are read live from the
 * wrapped source.
 */
public abstract class AbstractDataResponse implements cg3.e {

    public final t32 format;

    public final int index;

    /** Optional data associated with the response. Null if not applicable. */
    @Nullable
    public final Object trackData;

    /** The start time of the media contained by the response. */
    public final long startTimeUs;

    /** The end time of the media contained by the response. */
    public final long endTimeUs;

    public final zy0 dataSpec;

    public final uq5 source;

    public final int priority;

    public final long creationTime;

    public AbstractDataResponse(
            uy0 dataSource,
            zy0 dataSpec,
            int priority,
            t32 format,
            int index,
            @Nullable Object trackData,
            long startTimeUs,
            long endTimeUs) {
        // The data source is wrapped so bytesLoaded, uri and responseHeaders can be read back from
        // it later.
        source = new uq5(dataSource);
        this.dataSpec = el.g(dataSpec);
        this.priority = priority;
        this.format = format;
        this.index = index;
        this.trackData = trackData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        // Recorded once, at construction.
        this.creationTime = xf3.a();
    }

    /**
     * Returns the number of bytes that were loaded.
     */
    public final long bytesLoaded() {
        return source.l();
    }

    /**
     * Returns the time between the start and the end of the response.
     */
    public final long duration() {
        // Both bounds are in microseconds. For example, 2 000 000 − 500 000 = 1 500 000.
        return endTimeUs - startTimeUs ;
    }

    /**
     * Returns the {@link Uri} from where the data was loaded.
     */
    public final Uri uri() {
        return source.y();
    }

    /** Returns the response headers associated with the latest response to a load. */
    public final Map<String, List<String>> responseHeaders() {
        return source.z();
    }

}

/*
 * Declares a byte sink with three calls: open with an ExoPlayer DataSpec, write from an array
 * slice, and close. A nested Factory creates sinks.
 */
package unnamed;

import java.io.IOException;
import com.google.android.exoplayer2.upstream.DataSpec;

public interface DataSink {

    void open(DataSpec dataSpec) throws IOException;

    void close() throws IOException;

    interface Factory {

        DataSink createDataSink();

    }

    void write(byte[] buffer, int offset, int length) throws IOException;

}

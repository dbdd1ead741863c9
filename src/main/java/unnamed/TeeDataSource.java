/*
 * Reads from an upstream source and copies every byte it returns into a sink. open opens upstream
 * first and opens the sink only if data is expected. read forwards each chunk to the sink and
 * counts down the remaining length. close always closes upstream and closes the sink only if it
 * was opened.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** {@link DataSource2} that passes all read data to a {@link DataSink}. */
public final class TeeDataSource implements DataSource2 {

  public final DataSource2 upstream;
  public final DataSink sink;

  public long bytesRemaining;
  public boolean opened;

  public TeeDataSource(DataSource2 upstream, DataSink sink) {
    this.upstream = Assertions.checkNotNull(upstream);
    this.sink = Assertions.checkNotNull(sink);
  }

  @Override
  public void addTransferListener(StateListener transferListener) {
    Assertions.checkNotNull(transferListener);
    upstream.addTransferListener(transferListener);
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    bytesRemaining = upstream.open(dataSpec);
    // A zero-length source never opens the sink, and opened stays false, so close leaves the sink
    // alone.
    if (bytesRemaining == 0) {
      return 0;
    }

    // An unknown length (-1) is replaced by the length reported by the upstream source.
    if (dataSpec.length == -1L && bytesRemaining != -1L) {
      // The sink receives the length that upstream resolved, not the unknown -1.
      dataSpec = dataSpec.subrange(0, bytesRemaining);
    }
    opened = true;
    sink.open(dataSpec);
    return bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    // Once a known length is used up, reads report the end without calling upstream.
    if (bytesRemaining == 0) {
      return -1;
    }
    int bytesRead = upstream.read(buffer, offset, readLength);
    // Only positive counts are copied; an end-of-input -1 is passed back unchanged.
    if (bytesRead > 0) {
      sink.write(buffer, offset, bytesRead);
      // An unknown length stays -1 and is never counted down.
      if (bytesRemaining != -1L) {
        bytesRemaining -= bytesRead;
      }
    }
    return bytesRead;
  }

  @Override
  @Nullable
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public void close() throws IOException {
    try {
      upstream.close();
    } finally {
      // Runs even when upstream.close throws. Resetting the flag makes a second close skip the
      // sink.
      if (opened) {
        opened = false;
        sink.close();
      }
    }
  }
}

/*
 * Loader that returns the same ParcelFileDescriptor on each load, after seeking it back to offset
 * 0 so every read starts at the beginning. Factory creates one fetcher per descriptor. close does
 * nothing, so the descriptor stays open and belongs to whoever supplied it. Most of the class is
 * marked for LOLLIPOP and later, and isSupported lets callers check that before building one.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

public final class ParcelFileDescriptorFetcher implements Loader<ParcelFileDescriptor> {
  public final ParcelFileDescriptorRewinder rewinder;

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public ParcelFileDescriptorFetcher(ParcelFileDescriptor file) {
    rewinder = new ParcelFileDescriptorRewinder(file);
  }

  public static boolean isSupported() {
    // True on LOLLIPOP or later, the level the other members are annotated with.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  @Override
  public ParcelFileDescriptor load()
      throws IOException {
    // Each load rewinds first, so repeated loads read from the start.
    return rewinder.rewind();
  }

  @Override
  public void close() {
    // Intentionally empty.
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static final class ParcelFileDescriptorRewinder {
    public final ParcelFileDescriptor parcelFileDescriptor;

    public ParcelFileDescriptorRewinder(ParcelFileDescriptor parcelFileDescriptor) {
      this.parcelFileDescriptor = parcelFileDescriptor;
    }

    public ParcelFileDescriptor rewind() throws IOException {
      try {
        // Seeks the underlying file descriptor to absolute offset 0 with SEEK_SET.
        Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
      } catch (ErrnoException e) {
        // ErrnoException is wrapped so the failure fits load's IOException signature.
        throw new IOException(e);
      }
      // The same descriptor object is returned each time.
      return parcelFileDescriptor;
    }
  }

  /** Factory for producing ParcelFileDescriptorFetchers from ParcelFileDescriptors. */
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static final class Factory implements Loader.Factory<ParcelFileDescriptor> {

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getLoaderClass() {
      return ParcelFileDescriptor.class;
    }

    @NonNull
    @Override
    public Loader<ParcelFileDescriptor> createLoader(@NonNull ParcelFileDescriptor data) {
      // Each call wraps data in a new fetcher and its own rewinder.
      return new ParcelFileDescriptorFetcher(data);
    }
  }
}

/*
 * Streams bytes from a local file named by a URI, limited by the position and length of a
 * DataSpec. open records the URI, calls notifyChanged, opens and seeks the file and fixes how many
 * bytes remain, then calls setStateAndNotify. read serves bytes until that count reaches zero and
 * reports each chunk through notifyProgress. close releases the file and calls notifyStopped only
 * if open had completed. Failures become FileDataSourceException with a numeric code, and the
 * fields uri, file, bytesRemaining and opened carry state between these calls.
 */
package unnamed;

import android.net.Uri;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/** A {@link DataSource2} for reading local files. */
public final class FileDataSource extends AbstractChangeNotifier {

  /** Thrown when IOException is encountered when reading a file. */
  @SuppressWarnings("serial")
  public static class FileDataSourceException extends ErrorCodeException {

    @Deprecated
    public FileDataSourceException(Exception cause) {
      super(cause, 2000);
    }

    @Deprecated
    public FileDataSourceException(
        String message, IOException cause) {
      super(/* message= */ message, /* cause= */ cause, 2000);
    }

    public FileDataSourceException(
        Throwable cause, int errorCode) {
      super(cause, errorCode);
    }

    public FileDataSourceException(
        @Nullable String message, @Nullable Throwable cause, int errorCode) {
      super(message, cause, errorCode);
    }
  }

  /** Factory for {@link FileDataSource} instances. */
  public static final class Factory implements DataSource2.Factory {

    /**
     * Attached to each source when it is created; null means new sources start with no listener.
     */
    @Nullable public StateListener listener;

    /**
     * Sets a {@link StateListener} for {@link FileDataSource} instances created by this factory.
     *
     * @param listener The listener.
     * @return This factory.
     */
    public FileDataSource.Factory setTransferListener(
        @Nullable StateListener listener) {
      this.listener = listener;
      return this;
    }

    @Override
    public FileDataSource createDataSource() {
      FileDataSource dataSource = new FileDataSource();
      if (listener != null) {
        // Every source from this factory gets the same listener instance.
        dataSource.addListener(listener);
      }
      return dataSource;
    }
  }

  @Nullable public Uri uri;
  @Nullable public RandomAccessFile file;
  public long bytesRemaining;
  public boolean opened;

  public FileDataSource() {
    super(/* isNetwork= */ false);
  }

  @Override
  public long open(DataSpec dataSpec) throws FileDataSourceException {
    Uri uri = dataSpec.uri;
    this.uri = uri;

    // Runs before the file is opened, so the notification happens even when opening then throws.
    notifyChanged(dataSpec);

    this.file = openFile(uri);
    try {
      // Seeking past the end of a RandomAccessFile does not fail, so that case surfaces as a
      // negative count: a 100-byte file opened at position 150 with length -1 gives 100 - 150 =
      // -50, which throws code 2008 below.
      file.seek(dataSpec.position);
      // A length of -1 means: read up to the end of the file.
      bytesRemaining =
          dataSpec.length == -1 ? file.length() - dataSpec.position
              : dataSpec.length;
    } catch (IOException e) {
      throw new FileDataSourceException(e, 2000);
    }
    if (bytesRemaining < 0) {
      // 2008: read position out of range
      throw new FileDataSourceException(/* message= */ null, /* cause= */ null, 2008);
    }

    // Set only after every check passes, so close calls notifyStopped only for a source that fully
    // opened.
    opened = true;
    setStateAndNotify(dataSpec);
    return bytesRemaining;
  }

  @Override
  public void close() throws FileDataSourceException {
    // Cleared first, so getUri returns null even if closing the file throws.
    uri = null;
    try {
      if (file != null) {
        file.close();
      }
    } catch (IOException e) {
      throw new FileDataSourceException(e, 2000);
    } finally {
      // The finally block always drops the file and resets opened, so a second close only clears
      // fields and gives no second stop notice.
      file = null;
      if (opened) {
        opened = false;
        notifyStopped();
      }
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws FileDataSourceException {
    // A zero-length request returns 0 before the end check, so it never signals end of input.
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      // end of input
      return -1;
    }
    int bytesRead;
    try {
      // The minimum always fits in an int because readLength is an int; for example, 10 bytes left
      // and a request of 4096 read at most 10.
      int bytesToRead = (int) Math.min(bytesRemaining, readLength);
      bytesRead = Objects4.castNonNull(file).read(buffer, offset, bytesToRead);
    } catch (IOException e) {
      throw new FileDataSourceException(e, 2000);
    }
    // Only positive counts are subtracted and reported. A -1 from the file, for example when an
    // explicit length runs past its end, leaves bytesRemaining unchanged and is passed on.
    if (bytesRead > 0) {
      bytesRemaining -= bytesRead;
      notifyProgress(bytesRead);
    }
    return bytesRead;
  }

  @Override
  @Nullable
  public Uri getUri() {
    return uri;
  }

  public static RandomAccessFile openFile(Uri uri) throws FileDataSourceException {
    try {
      // The file is opened read-only, so writing through it is not possible.
      return new RandomAccessFile(Assertions.checkNotNull(uri.getPath()), "r");
    } catch (FileNotFoundException e) {
      // A missing file whose URI also has a query or fragment gets code 1004 and a message that
      // shows the path, query and fragment.
      if (!TextUtils.isEmpty(uri.getQuery()) || !TextUtils.isEmpty(uri.getFragment())) {
        throw new FileDataSourceException(
            String.format(
                "uri has query and/or fragment, which are not supported. Did you call Uri.parse()"
                    + " on a string containing '?' or '#'? Use Uri.fromFile(new File(path)) to"
                    + " avoid this. path=%s,query=%s,fragment=%s",
                uri.getPath(), uri.getQuery(), uri.getFragment()),
            e,
            1004);
      }
      // 2005: file not found, 2006: no permission
      throw new FileDataSourceException(
          e,
          Objects4.SDK_INT < 21 || !Api21Helper.isPermissionDenied(e.getCause())
              ? 2005
              : 2006);
    } catch (SecurityException e) {
      // This catch comes before the general RuntimeException catch, which would otherwise treat a
      // SecurityException as code 2000.
      throw new FileDataSourceException(e, 2006);
    } catch (RuntimeException e) {
      throw new FileDataSourceException(e, 2000);
    }
  }

  @RequiresApi(21)
  public static final class Api21Helper {
    /**
     * Only an ErrnoException cause with errno EACCES counts as denial. A null cause, another
     * exception type or another errno gives false and so code 2005.
     */
    public static boolean isPermissionDenied(Throwable exception) {
      return isAccessDenied(exception);
    }

    @DoNotInline
    private static boolean isAccessDenied(@Nullable Throwable exception) {
      return exception instanceof ErrnoException
          && ((ErrnoException) exception).errno == OsConstants.EACCES;
    }
  }
}

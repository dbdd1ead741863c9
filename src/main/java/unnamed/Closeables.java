/*
 * Closes streams and readers while tolerating null and, on request, close failures. closeMaybe
 * does the work, and the closeQuietly overloads call it with swallowing on, so failures are logged
 * at WARNING through the shared logger instead of being thrown.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

@GwtIncompatible
@J2ktIncompatible
@NullMarked
public final class Closeables {

  public static final @Marker Logger logger =
      Logger.getLogger(Closeables.class.getName());

  public static void closeQuietly(@CheckForNull InputStream inputStream) {
    try {
      // With true, closeMaybe logs an IOException from close instead of throwing it, so the
      // AssertionError below only marks a path that should not occur.
      closeMaybe(inputStream, true);
    } catch (IOException impossible) {
      throw new AssertionError(impossible);
    }
  }

  public static void closeQuietly(@CheckForNull Reader reader) {
    try {
      closeMaybe(reader, true);
    } catch (IOException impossible) {
      throw new AssertionError(impossible);
    }
  }

  public static void closeMaybe(@CheckForNull Closeable closeable, boolean swallowIOException)
      throws IOException {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      if (swallowIOException) {
        logger.log(Level.WARNING, "IOException thrown while closing Closeable.", e);
      } else {
        throw e;
      }
    }
  }
}

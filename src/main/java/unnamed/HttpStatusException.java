/*
 * An IOException that carries an HTTP status code; every constructor funnels into the
 * three-argument one, and NO_STATUS (-1) marks the case where no code was given.
 */
package unnamed;

import java.io.IOException;
import androidx.annotation.Nullable;

public final class HttpStatusException extends IOException {

  private static final long serialVersionUID = 1L;

  public static final int NO_STATUS = -1;

  public final int statusCode;

  public HttpStatusException(String message) {
    this(message, NO_STATUS);
  }

  public HttpStatusException(String message, int statusCode) {
    this(message, statusCode, null);
  }

  public HttpStatusException(String message, int statusCode, @Nullable Throwable cause) {
    super(message, cause);
    this.statusCode = statusCode;
  }

  public HttpStatusException(int statusCode) {
    // Builds the message from the code, so a code of 404 yields a message ending in ": 404".
    this("Http request failed with status code: " + statusCode, statusCode);
  }

  public int getStatusCode() {
    return statusCode;
  }
}

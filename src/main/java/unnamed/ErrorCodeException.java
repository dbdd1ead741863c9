package unnamed;

import java.io.IOException;
import androidx.annotation.Nullable;

/**
 * An IOException that carries an int error code; every constructor sets it.
 */
public class ErrorCodeException extends IOException {

  /**
   * Error code for cleartext not permitted.
   */
  @Deprecated
  public static final int ERROR_CODE_CLEARTEXT = 2008;

  /**
   * The error code.
   */
  public final int errorCode;

  /**
   * @param errorCode The reported error code.
   */
  public ErrorCodeException(int errorCode) {
    this.errorCode = errorCode;
  }

  public ErrorCodeException(
      @Nullable String message, @Nullable Throwable cause, int errorCode) {
    super(message, cause);
    this.errorCode = errorCode;
  }

  public ErrorCodeException(@Nullable String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  public ErrorCodeException(@Nullable Throwable cause, int errorCode) {
    super(cause);
    this.errorCode = errorCode;
  }

  /** Returns true if the exception or any of its causes carries the cleartext error code. */
  @SuppressWarnings("deprecation")
  public static boolean isCleartextNotPermitted(IOException dataSourceException) {
    // Walks the cause chain, starting with the exception itself, and matches only the exact
    // cleartext code. An IOException wrapping an ErrorCodeException with 2008 returns true. A null
    // argument returns false.
    Throwable cause = dataSourceException;
    while (cause != null) {
      if (cause instanceof ErrorCodeException
          && ((ErrorCodeException) cause).errorCode == ERROR_CODE_CLEARTEXT) {
        return true;
      }
      cause = cause.getCause();
    }

    return false;
  }
}

/*
 * Checked exception for the app, built from a message, a cause, or both; the cause may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public class AppException extends Exception {


    public AppException(String message) {
        super(message);
    }

    public AppException(@Nullable Throwable cause) {
        super(cause);
    }

    public AppException(String message, @Nullable Throwable cause) {
        super(message, cause);
    }
}

/*
 * Subclass of AppException that adds no state or behaviour; each constructor passes its message,
 * its nullable cause, or both straight to the superclass.
 */
package unnamed;

import androidx.annotation.Nullable;

public class ApiException extends AppException {

    public ApiException(String message) {
        super(message);
    }

    public ApiException(@Nullable Throwable cause) {
        super(cause);
    }

    public ApiException(String message, @Nullable Throwable cause) {
        super(message, cause);
    }
}

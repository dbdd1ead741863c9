package unnamed;

import javax.annotation.CheckForNull;

/**
 * A validation exception created from a message or a cause.
 */
@zj1
@pe2
public class ValidationException2 extends RuntimeException {

    /** Creates a new instance with no detail message. */
    public ValidationException2() {
        // With this form, both getMessage() and getCause() return null.
        super();
    }

    /**
     * Constructs a new instance with the specified detail message.
     *
     * @param message the detail message; saved for later retrieval by the {@link #getMessage()}
     */
    public ValidationException2(@CheckForNull String message) {
        // getCause() returns null with this form.
        super(message);
    }

    /**
     * Constructs a new instance with the specified cause and a detail message of {@code (cause ==
     * null ? null : cause.toString())} (which typically contains the class and detail message of
     * {@code cause}).
     *
     */
    public ValidationException2(@CheckForNull Throwable cause) {
        super(cause);
    }

    /**
     * Constructs a new instance with the specified detail message and cause.
     *
     * @param message the detail message; saved for later retrieval by the {@link #getMessage()}
     *     method.
     */
    public ValidationException2(@CheckForNull String message, @CheckForNull Throwable cause) {
        // Unlike the cause-only form, this message is not derived from the cause.
        super(message, cause);
    }
}

package unnamed;

/**
 * Checked exception, so callers must catch or declare it.
 */
public class AppException extends Exception {


    public AppException(String message) {
        super(message);
    }

    public AppException(@Nullable4 Throwable cause) {
        super(cause);
    }

    public AppException(String message, @Nullable4 Throwable cause) {
        super(message, cause);
    }
}

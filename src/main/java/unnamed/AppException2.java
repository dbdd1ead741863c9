/*
 * Unchecked exception that carries a message, a cause, or both, so callers can throw it without
 * declaring it.
 */
package unnamed;

public class AppException2 extends RuntimeException {
    private static final long serialVersionUID = -2912559384646531479L;

    public AppException2(String message) {
        super(message);
    }

    public AppException2(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException2(Throwable cause) {
        super(cause);
    }
}

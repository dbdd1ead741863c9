/*
 * Turns a CameraException into an ErrorCodeResult that keeps the original exception alongside a
 * mapped code.
 */
package unnamed;

@RequiresApi(21)
public final class ErrorCodeMapper {
    @NonNull
    public static ErrorCodeResult mapStatus(@NonNull final CameraException ex) {
        final int code = ex.getCode();
        // Codes 1 to 5 keep their value, 10001 becomes 6, and any other code stays at this 0; for
        // example 10001 yields 6 and 7 yields 0.
        int errorCode = 0;
        switch (code) {
            case 1: {
                errorCode = 1;
                break;
            }
            case 2: {
                errorCode = 2;
                break;
            }
            case 3: {
                errorCode = 3;
                break;
            }
            case 4: {
                errorCode = 4;
                break;
            }
            case 5: {
                errorCode = 5;
                break;
            }
            case 10001: {
                errorCode = 6;
                break;
            }
        }
        return new ErrorCodeResult(errorCode, ex);
    }
}

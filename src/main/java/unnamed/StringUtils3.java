/*
 * isEmpty treats null and zero-length sequences as empty; whitespace-only text counts as
 * non-empty.
 */
package unnamed;

public final class StringUtils3 {

    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        return false;
    }
}

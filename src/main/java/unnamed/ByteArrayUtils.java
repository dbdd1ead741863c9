/*
 * Reverses bytes in place from offset through offset plus length minus one; a length under two
 * changes nothing.
 */
package unnamed;

public final class ByteArrayUtils {

    public static void reverse(byte[] bytes, int offset, int length) {
        for (int i = offset, j = offset + length - 1; i < j; i++, j--) {
            byte temp = bytes[i];
            bytes[i] = bytes[j];
            bytes[j] = temp;
        }
    }

}

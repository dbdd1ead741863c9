/*
 * Encodes bytes to standard Base64 text with '=' padding and decodes it back. It uses a 64-entry
 * alphabet and a 128-entry reverse table built from that alphabet when the class loads. encode
 * packs every three bytes into 24 bits and emits four 6-bit characters, padding a short tail.
 * decode turns each four characters back into up to three bytes, stopping at a length computed
 * from the padding.
 */
package unnamed;

/**
 * A simple Base64 encoder and decoder.
 */
public final class Base64 {

    public static final byte PAD = (byte) '=';

    public static final int BYTES_PER_ENCODED_BLOCK = 4;
    public static final int BYTES_PER_UNENCODED_BLOCK = 3;
    public static final int MASK_6BITS = (1 << 6) - 1;
    /**
     * Mapping table from 6-bit nibbles to Base64 characters.
     */
    public static final byte[] STANDARD_ENCODE_TABLE = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S',
            'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', '+', '/'
    };
    /**
     * Only indexes below 128 exist, so decode accepts ASCII characters only.
     */
    public static final int[] DECODE_TABLE = new int[128];

    static {
        for (int i = 0; i < STANDARD_ENCODE_TABLE.length; i++) {
            DECODE_TABLE[STANDARD_ENCODE_TABLE[i]] = i;
        }
    }

    public static byte[] decode(String stringVal) {
        int padding;
        if (stringVal.endsWith("==")) {
            padding = 2;
        } else if (stringVal.endsWith("=")) {
            padding = 1;
        } else {
            padding = 0;
        }

        // Every 4 characters stand for 3 bytes, minus one per trailing '='. A 12-character string
        // ending in one '=' gives 12 * 3 / 4 - 1 = 8 bytes, and an empty string gives an empty
        // array.
        int byteLength = stringVal.length() * BYTES_PER_UNENCODED_BLOCK / BYTES_PER_ENCODED_BLOCK
                - padding;
        byte[] byteVal = new byte[byteLength];

        int stringIndex = 0;
        int byteIndex = 0;

        while (stringIndex < stringVal.length()) {
            int i0 = DECODE_TABLE[stringVal.charAt(stringIndex)];
            int i1 = DECODE_TABLE[stringVal.charAt(stringIndex + 1)];

            byteVal[byteIndex++] = (byte) (i0 << 2 | i1 >> 4 & 3);

            // Stopping as soon as byteLength bytes are written keeps the loop from looking up the
            // '=' characters in the final group.
            if (byteIndex >= byteLength) {
                break;
            }

            int i2 = DECODE_TABLE[stringVal.charAt(stringIndex + 2)];
            byteVal[byteIndex++] = (byte) (i1 << 4 | i2 >> 2 & 0xf);

            if (byteIndex >= byteLength) {
                break;
            }

            int i3 = DECODE_TABLE[stringVal.charAt(stringIndex + 3)];
            byteVal[byteIndex++] = (byte) (i2 << 6 | i3);

            stringIndex += 4;
        }
        return byteVal;
    }

    public static String encode(byte[] in) {
        // Output length is four characters per started three-byte group, so 5 input bytes give 5 /
        // 3 * 4 + 4 = 8 characters.
        byte[] out = new byte[in.length / BYTES_PER_UNENCODED_BLOCK * BYTES_PER_ENCODED_BLOCK
                + (in.length % BYTES_PER_UNENCODED_BLOCK == 0 ? 0 : BYTES_PER_ENCODED_BLOCK)];
        int iEnd = in.length;
        int op = 0;
        int i0;
        int i = 0;      // number of bytes in the current block, modulo 3
        int bits = 0;   // accumulated input bits; only the low 24 bits are read

        for (int ip = 0; ip < iEnd; ip++) {
            i0 = in[ip];
            ++i;
            i = i % BYTES_PER_UNENCODED_BLOCK;
            if (i0 < 0) {
                i0 += 256; // Get the unsigned value of i0
            }
            bits = (bits << 8) + i0;
            if (i == 0) {
                // Encode a complete block of 3 * 8 = 24 bits
                out[op++] = STANDARD_ENCODE_TABLE[bits >> 18 & MASK_6BITS];
                out[op++] = STANDARD_ENCODE_TABLE[bits >> 12 & MASK_6BITS];
                out[op++] = STANDARD_ENCODE_TABLE[bits >> 6 & MASK_6BITS];
                out[op++] = STANDARD_ENCODE_TABLE[bits & MASK_6BITS];
            }
        }

        // Pad the last 1 or 2 bytes if needed
        switch (i) {
            case (1): {
                // With one byte left, its top 6 bits become the first character, and its low 2
                // bits, shifted up by 4, become the second.
                out[op++] = STANDARD_ENCODE_TABLE[bits >> 2 & MASK_6BITS];
                out[op++] = STANDARD_ENCODE_TABLE[bits << 4 & MASK_6BITS];
                out[op++] = PAD;
                out[op++] = PAD;
                break;
            }
            case (2): {
                // With two bytes (16 bits) left, they are split into 6, 6 and 4 bits, the last
                // part shifted up by 2 to fill a character.
                out[op++] = STANDARD_ENCODE_TABLE[bits >> 10 & MASK_6BITS];
                out[op++] = STANDARD_ENCODE_TABLE[bits >> 4 & MASK_6BITS];
                out[op++] = STANDARD_ENCODE_TABLE[bits << 2 & MASK_6BITS];
                out[op++] = PAD;
                break;
            }
        }

        String baseBase64Str = toAsciiString(out);
        return baseBase64Str;
    }

    public static String toAsciiString(byte[] in) {
        // Uses the String constructor that takes a high byte, here 0, so each output byte becomes
        // the character with the same code.
        return new String(in, 0, 0, in.length);
    }

}

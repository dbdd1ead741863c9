/*
 * Turns message characters from the shared EncodingContext into codewords by mapping each one to a
 * 6-bit value and packing every four values into three bytes. encode reads from context.pos,
 * buffers the mapped values, writes each full group and then asks EncodingUtils.lookAheadTest
 * whether mode 4 should continue. On exit it appends the value 31 and passes the partial buffer to
 * flushRemaining. flushRemaining either writes the buffer, rewinds pos so another mode re-reads
 * the characters, or writes nothing when the remaining input fits in at most two free codewords,
 * and then signals mode 0.
 */
package unnamed;

public final class Base64Codec implements ModeEncoder {
    /**
     * Values 32 to 63 are kept and 64 to 94 drop by 64, so 'A' (65) becomes 1; any other character
     * is passed to EncodingUtils.illegalCharacter.
     */
    public static void appendDecodedChar(char ch, StringBuilder sb) {
        if (ch >= ' ' && ch <= '?') {
            sb.append(ch);
        } else if (ch >= '@' && ch <= '^') {
            sb.append((char) (ch - '@'));
        } else {
            EncodingUtils.illegalCharacter(ch);
        }
    }

    /**
     * Takes up to four values starting at i and treats missing ones as 0; one value gives one
     * byte, two give two, three or more give three. Values 1, 2, 3, 4 pack to 270532 and yield the
     * bytes 4, 32, 196.
     */
    public static String decodeGroup(CharSequence charSequence, int i) {
        char second;
        int length = charSequence.length() - i;
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        char first = charSequence.charAt(i);
        int third = 0;
        if (length >= 2) {
            second = charSequence.charAt(i + 1);
        } else {
            second = 0;
        }
        // '\f' is char 12, so this is second shifted left by 12.
        int secondBits = second << '\f';
        if (length >= 3) {
            third = charSequence.charAt(i + 2);
        }
        // Packs up to four 6-bit values into 24 bits
        int packed = secondBits + ((third << 6) + (length >= 4 ? charSequence.charAt(i + 3) : (char) 0) + (first << 18));
        char high = (char) ((packed >> 16) & 255);
        char middle = (char) ((packed >> 8) & 255);
        char low = (char) (packed & 255);
        StringBuilder sb = new StringBuilder(3);
        sb.append(high);
        if (length >= 2) {
            sb.append(middle);
        }
        if (length >= 3) {
            sb.append(low);
        }
        return sb.toString();
    }

    public static void flushRemaining(EncodingContext context, CharSequence charSequence) {
        try {
            int length = charSequence.length();
            if (length != 0) {
                boolean rewind = true;
                if (length == 1) {
                    context.updateSymbolInfo();
                    int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                    int remaining = context.getRemainingCharacters();
                    if (remaining > available) {
                        context.updateSymbolInfo(context.getCodewordCount() + 1);
                        available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                    }
                    if (remaining <= available && available <= 2) {
                        return;
                    }
                }
                // restChars excludes the appended 31. The group is written if input remains, if
                // three characters are buffered, or if three codewords stay free after reserving
                // restChars; otherwise pos moves back by restChars.
                if (length <= 4) {
                    int restChars = length - 1;
                    String decodeGroup = decodeGroup(charSequence, 0);
                    if (context.hasMoreCharacters() || restChars > 2) {
                        rewind = false;
                    }
                    if (restChars <= 2) {
                        context.updateSymbolInfo(context.getCodewordCount() + restChars);
                        if (context.getSymbolInfo().getDataCapacity() - context.getCodewordCount() >= 3) {
                            context.updateSymbolInfo(context.getCodewordCount() + decodeGroup.length());
                            rewind = false;
                        }
                    }
                    if (!rewind) {
                        context.writeCodewords(decodeGroup);
                        return;
                    }
                    context.resetSymbolInfo();
                    context.pos -= restChars;
                    return;
                }
                throw new IllegalStateException("Count must not exceed 4");
            }
        } finally {
            // Runs on every exit, early returns and exceptions included.
            context.signalEncoderChange(0);
        }
    }

    @Override
    public final int getEncodingMode() {
        return 4;
    }

    @Override
    public final void encode(EncodingContext context) {
        StringBuilder sb = new StringBuilder();
        while (context.hasMoreCharacters()) {
            appendDecodedChar(context.getCurrentChar(), sb);
            context.pos++;
            if (sb.length() >= 4) {
                context.writeCodewords(decodeGroup(sb, 0));
                sb.delete(0, 4);
                // Checked only after a full group, so a mode switch never splits four buffered
                // values.
                if (EncodingUtils.lookAheadTest(context.getMessage(), context.pos, getEncodingMode()) != getEncodingMode()) {
                    context.signalEncoderChange(0);
                    break;
                }
            }
        }
        sb.append((char) 31);
        flushRemaining(context, sb);
    }
}

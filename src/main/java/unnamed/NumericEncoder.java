/*
 * Appends a number read from a bit range. A first digit is formatted by the subclass, followed by
 * a value derived from that digit and left-padded with zeros.
 */
package unnamed;

public abstract class NumericEncoder extends BaseEncoder {

    public NumericEncoder(BitArray data) {
        super(data);
    }

    public final void appendFormatted(StringBuilder buf, int initialBitPosition, int numberOfBits) {
        int firstDigit = getGenerator().generate(initialBitPosition, numberOfBits);
        appendValue(buf, firstDigit);

        int generalNumeric = getNumericValue(firstDigit);

        // Appends one '0' for each divisor from 100000 down to 10 that exceeds the value. For
        // example, 42 gets four zeros and becomes 000042.
        for (int divisor = 100000, i = 0; i < 5; ++i, divisor /= 10) {
            if (generalNumeric / divisor == 0) {
                buf.append('0');
            }
        }
        buf.append(generalNumeric);
    }

    public abstract void appendValue(StringBuilder buf, int firstDigit);

    public abstract int getNumericValue(int firstDigit);

}

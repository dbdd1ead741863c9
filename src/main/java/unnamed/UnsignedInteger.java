/*
 * Wraps a 32-bit int whose bits are read as an unsigned value from 0 to 2^32−1, so -1 stands for
 * 4294967295. Factories check range when converting from long or BigInteger, while plus, minus and
 * times work on the raw bits and wrap modulo 2^32; division, remainder, comparison, parsing and
 * text conversion go through UnsignedIntMath.
 */
package unnamed;

import java.math.BigInteger;

import javax.annotation.CheckForNull;

/**
 * An int value read as an unsigned 32-bit number.
 */
@GwtCompatible(emulated = true)
@NonnullByDefault
public final class UnsignedInteger extends Number implements Comparable<UnsignedInteger> {

    /**
     * Raw bits; negative ints stand for values of 2^31 and above.
     */
    public final int value;

    public static final UnsignedInteger ZERO = fromIntBits(0);
    public static final UnsignedInteger ONE = fromIntBits(1);
    public static final UnsignedInteger MAX_VALUE = fromIntBits(-1);

    public UnsignedInteger(int value) {
        // (int) 0xFFFFFFFFL is -1, so the mask keeps every bit and the stored value equals the
        // argument.
        this.value = value & (int) 0xFFFFFFFFL;
    }

    public static UnsignedInteger fromIntBits(int bits) {
        return new UnsignedInteger(bits);
    }

    public static UnsignedInteger fromLong(long value) {
        // Any of the upper 32 bits set fails, so negative longs and values from 4294967296 up are
        // rejected; 4294967295 passes and its cast gives -1, the bits of MAX_VALUE.
        Preconditions2.checkArgument(
                (value & 0xffffffff_00000000L) == 0,
                "value (%s) is outside the range for an unsigned integer value",
                value);
        return fromIntBits((int) value);
    }

    public static UnsignedInteger parseDecimal(String string) {
        return parseRadix(string, 10);
    }

    public static UnsignedInteger parseRadix(String string, int radix) {
        return fromIntBits(UnsignedIntMath.parseUnsignedInt(string, radix));
    }

    public static UnsignedInteger fromBigInteger(BigInteger big) {
        Preconditions2.checkNotNull(big);
        // Non-negative with at most 32 bits means 0 to 4294967295; intValue then keeps the low 32
        // bits.
        Preconditions2.checkArgument(
                (big.signum() >= 0 && big.bitLength() <= Integer.SIZE) ,
                "value (%s) is outside the range for an unsigned integer value",
                big);
        return fromIntBits(big.intValue());
    }

    public BigInteger toBigInteger() {
        return BigInteger.valueOf(longValue());
    }

    public UnsignedInteger plus(UnsignedInteger val) {
        // Two's-complement addition yields the same bits as unsigned addition mod 2^32, so
        // MAX_VALUE plus ONE gives ZERO.
        return fromIntBits(value + Preconditions2.checkNotNull(val).value);
    }

    @GwtIncompatible
    public UnsignedInteger times(UnsignedInteger val) {
        return fromIntBits(value * Preconditions2.checkNotNull(val).value);
    }

    public UnsignedInteger minus(UnsignedInteger val) {
        // Wraps the same way: ZERO minus ONE gives MAX_VALUE.
        return fromIntBits(value - Preconditions2.checkNotNull(val).value);
    }

    public UnsignedInteger dividedBy(UnsignedInteger val) {
        return fromIntBits(UnsignedIntMath.divide(value, Preconditions2.checkNotNull(val).value));
    }

    public UnsignedInteger mod(UnsignedInteger val) {
        return fromIntBits(UnsignedIntMath.remainder(value, Preconditions2.checkNotNull(val).value));
    }

    @Override
    public int intValue() {
        return value;
    }

    @Override
    public long longValue() {
        return UnsignedIntMath.toLong(value);
    }

    @Override
    public float floatValue() {
        // Widening long to float may round values above 2^24.
        return longValue();
    }

    @Override
    public double doubleValue() {
        return longValue();
    }

    @Override
    public String toString() {
        return toString2(10);
    }

    public String toString2(int radix) {
        return UnsignedIntMath.toString(value, radix);
    }

    @Override
    public int hashCode() {
        // Hash and equality both use the raw bits, so equal objects share a hash.
        return value;
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (obj instanceof UnsignedInteger) {
            UnsignedInteger other = (UnsignedInteger) obj;
            return value == other.value;
        }
        return false;
    }

    @Override
    public int compareTo(UnsignedInteger other) {
        Preconditions2.checkNotNull(other);
        return UnsignedIntMath.compare(value, other.value);
    }
}

/*
 * Wraps a 64-bit signed integer as an immutable BSON Int64 value and gives the other numeric views
 * that BsonNumber asks for. Equality and ordering use only the stored long, and the hash folds its
 * high and low halves together, so equal values always hash alike.
 */
package unnamed;

import org.bson.types.Decimal128;

/**
 * A representation of BSON type { @code Int64 }.
 * <p>Instances of this class are immutable.
 * </p>
 */
public final class BsonInt64 extends BsonNumber implements Comparable<BsonInt64> {
    public final long value;

    /**
     * Construct an instance.
     *
     * @param value the value
     */
    public BsonInt64(final long value) {
        this.value = value;
    }

    @Override
    public BsonType2 getBsonType() {
        return BsonType2.INT64;
    }

    /**
     * Gets the value.
     *
     * @return the value
     */
    public long getValue() {
        return value;
    }

    @Override
    public int intValue() {
        // The cast keeps only the low 32 bits, so values outside the int range wrap; for example
        // 4294967297 (2^32 + 1) becomes 1.
        return (int) value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        // Longs larger than 2^53 in magnitude may round to the nearest representable double.
        return (double) value;
    }

    @Override
    public Decimal128 decimal128Value() {
        return new Decimal128(value);
    }

    @Override
    public int compareTo(final BsonInt64 other) {
        // An explicit three-way comparison avoids the overflow that subtracting two far-apart
        // longs could cause.
        return value < other.value ? -1 : (value == other.value ? 0 : 1);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final BsonInt64 bsonInt64 = (BsonInt64) o;

        if (value != bsonInt64.value) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: for -1 the XOR is 0xFFFFFFFF00000000, whose low 32 bits give a hash of 0; for 1
        // the hash is 1.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public String toString() {
        return "BsonInt64{" +
                "value=" + value +
                '}';
    }
}

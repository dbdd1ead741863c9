package unnamed;

import org.bson.types.Decimal128;

/**
 * Passes Decimal128 values straight to the reader and writer, with no conversion or null handling
 * of its own.
 */
public final class Decimal128Codec implements ResultSource<Decimal128> {

    /**
     * Returns the class of the encoded type.
     */
    @Override
    public Class<Decimal128> getValueClass() {
        return Decimal128.class;
    }

    /**
     * Reads a Decimal128 value from the reader.
     */
    @Override
    public Decimal128 decode(final ValueReader reader, final DecodeContext decoderContext) {
        return reader.readDecimal128();
    }

    /**
     * Writes the value with the writer.
     */
    @Override
    public void encode(final ValueWriter writer, final Decimal128 value, final EncodeContext encoderContext) {
        writer.writeDecimal128(value);
    }

}

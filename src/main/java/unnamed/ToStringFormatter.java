/*
 * Decoder that builds its content by passing an empty StringBuilder and an indent of
 * DEFAULT_INDENT to the bit helper's decodeAllCodes, then returns that result.
 */
package unnamed;

public final class ToStringFormatter extends AbstractDecoder {
    public static final int DEFAULT_INDENT = 5;

    public ToStringFormatter(BitArray rawbits) {
        super(rawbits);
    }

    @Override
    public String decodeContent() throws NotFoundException2, FormatException {
        StringBuilder buffer = new StringBuilder();
        return getBitHelper().decodeAllCodes(buffer, DEFAULT_INDENT);
    }
}

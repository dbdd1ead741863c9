/*
 * Codec for SymbolValue: decoding wraps the symbol read from a ValueReader, and encoding writes
 * the wrapped value with writeSymbol. Neither method uses its context.
 */
package unnamed;

public class SymbolValueCodec implements ValueCodec<SymbolValue> {
    @Override
    public Class<SymbolValue> getValueClass() {
        return SymbolValue.class;
    }

    @Override
    public SymbolValue create(ValueReader valueReader, DecodeContext decodeContext) {
        return new SymbolValue(valueReader.readSymbol());
    }

    @Override
    public void write(ValueWriter valueWriter, SymbolValue symbolValue, EncodeContext encodeContext) {
        valueWriter.writeSymbol(symbolValue.getValue());
    }
}

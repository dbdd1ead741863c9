/*
 * Reads and writes code-with-scope values in two steps: first the code string, then the scope
 * document through the wrapped codec. Reading and writing use the same order, code then scope.
 */
package unnamed;

/**
 * A Codec for JavaScript with scope values.
 */
public class JavaScriptWithScopeCodec implements ResultSource<JavaScriptWithScopeValue> {
    public final ResultSource<ScopeDocument> delegate;

    public JavaScriptWithScopeCodec(final ResultSource<ScopeDocument> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Class<JavaScriptWithScopeValue> getValueClass() {
        return JavaScriptWithScopeValue.class;
    }

    @Override
    public JavaScriptWithScopeValue create(ValueReader bsonInput, ReadContext decoderContext) {
        // The code must be read first, because the delegate then reads the scope document that
        // follows it in the input.
        String code = bsonInput.readCodeWithScope();
        ScopeDocument scope = delegate.create(bsonInput, decoderContext);
        return new JavaScriptWithScopeValue(code, scope);
    }

    @Override
    public void encode(final ValueWriter bsonWriter, final JavaScriptWithScopeValue value, final WriteContext encoderContext) {
        bsonWriter.writeCodeWithScope(value.getCode());
        delegate.encode(bsonWriter, value.getScope(), encoderContext);
    }
}

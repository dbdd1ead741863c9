/*
 * Builds an in-memory Document tree from writer calls, keeping a stack of contexts linked through
 * parent references. Start calls push a context holding the container being filled: the supplied
 * document at first, then new documents, arrays, or a code string for JavaScript with scope. Value
 * calls add to the current context's container, appended for arrays or stored under the writer's
 * current name for documents. End calls pop the context and add the finished container to the
 * parent. The first writeStartDocument must come in the INITIAL state so that fields land in the
 * supplied document.
 */
package unnamed;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public class DocumentWriter extends BaseWriter {
    public final Document document;

    /**
     * Construct a new instance.
     *
     * @param document the document
     */
    public DocumentWriter(final Document document) {
        super(new ValueBuffer());
        this.document = document;
        // Starts with the top-level context, whose value is null; it serves only as the outermost
        // parent, so ending the outermost document writes it nowhere.
        setContext(new BsonDocumentWriterContext());
    }

    @Override
    public void writeMinKey() {
        writeValue(new MinKeyValue());
    }

    @Override
    public void writeMaxKey() {
        writeValue(new MaxKeyValue());
    }

    @Override
    public void writeUndefined() {
        writeValue(UndefinedValue.INSTANCE);
    }

    @Override
    public void writeObjectId(final ObjectId objectId) {
        writeValue(new ObjectIdValue(objectId));
    }

    @Override
    public void writeRawValue(final BsonValueHolder bsonWriter) {
        writeValue(bsonWriter);
    }

    @Override
    public void writeStartArray() {
        // Pushes a fresh ArrayValue, so writeValue calls up to writeEndArray append to it instead
        // of naming fields.
        setContext(new BsonDocumentWriterContext(new ArrayValue(), ContextType.ARRAY, getContext()));
    }

    @Override
    public void writeStartDocument() {
        switch (getState()) {
            case INITIAL:
                // The outermost document writes straight into the supplied document, which is
                // where the caller reads the result.
                setContext(new BsonDocumentWriterContext(document, ContextType.DOCUMENT, getContext()));
                break;
            case VALUE:
                // A nested document value gets its own Document, which writeEndDocument later adds
                // to the parent.
                setContext(new BsonDocumentWriterContext(new Document(), ContextType.DOCUMENT, getContext()));
                break;
            case SCOPE_DOCUMENT:
                // The scope of JavaScript with scope is built as a separate Document; on its end,
                // writeEndDocument finds the JAVASCRIPT_WITH_SCOPE context beneath it.
                setContext(new BsonDocumentWriterContext(new Document(), ContextType.SCOPE_DOCUMENT, getContext()));
                break;
            default:
                throw new SyncException("Unexpected state " + getState());
        }
    }

    @Override
    public void writeString(final String value) {
        writeValue(new StringValue(value));
    }

    @Override
    public void writeSymbol(final String value) {
        writeValue(new BsonSymbol(value));
    }

    @Override
    public void writeBsonValue(final RawBsonValue value) {
        writeValue(value);
    }

    @Override
    public void writeNull() {
        writeValue(new NullValue());
    }

    @Override
    public void writeBinaryData(final BinaryValue binary) {
        writeValue(binary);
    }


    @Override
    public void writeBoolean(final boolean value) {
        writeValue(BooleanValue.of(value));
    }

    @Override
    public void writeRegularExpression(final RegularExpression regularExpression) {
        writeValue(regularExpression);
    }

    @Override
    public void writeDateTime(final long value) {
        writeValue(new DateTimeValue(value));
    }

    @Override
    public void writeDecimal128(final Decimal128 value) {
        writeValue(new Decimal128Value(value));
    }

    @Override
    public BsonDocumentWriterContext getContext() {
        return (BsonDocumentWriterContext) super.getContext();
    }

    /**
     * Gets the underlying document.
     *
     * @return the underlying document
     */
    public Document getDocument() {
        return document;
    }

    @Override
    public void flush() {
    }

    /**
     * Adds the value to whatever container the current context holds; addValue decides between
     * appending and naming.
     */
    public final void writeValue(final BsonValue value) {
        getContext().addValue(value);
    }

    @Override
    public void writeDouble(final double value) {
        writeValue(new DoubleValue(value));
    }

    @Override
    public void writeEndArray() {
        // Takes the finished array before popping, then adds it to the restored parent context.
        BsonValue value = BsonDocumentWriterContext.getValue(getContext());
        setContext(getContext().getParentContext());
        writeValue(value);
    }

    @Override
    public void writeEndDocument() {
        BsonValue value = BsonDocumentWriterContext.getValue(getContext());
        setContext(getContext().getParentContext());
        // When the popped document was a scope, the parent holds the code string. Both become one
        // JavaScriptWithScopeValue and the code context is popped too, so the pair reaches the
        // grandparent as a single value. Example: writeJavaScriptWithScope("f()") then a scope
        // {x:1} yields one value holding "f()" and {x:1}.
        if (getContext().getContextType() == ContextType.JAVASCRIPT_WITH_SCOPE) {
            Document scope = (Document) value;
            StringValue code = (StringValue) BsonDocumentWriterContext.getValue(getContext());
            setContext(getContext().getParentContext());
            writeValue(new JavaScriptWithScopeValue(code.getValue(), scope));
        } else if (getContext().getContextType() != ContextType.TOP_LEVEL) {
            writeValue(value);
        }
    }

    @Override
    public void writeInt32(final int value) {
        writeValue(new Int32Value(value));
    }

    @Override
    public void writeInt64(final long value) {
        writeValue(new BsonInt64(value));
    }

    @Override
    public void writeJavaScript(final String code) {
        writeValue(new JavaScriptValue(code));
    }

    @Override
    public void writeJavaScriptWithScope(final String code) {
        // Pushes a context holding the code string; the scope document written next is paired with
        // it in writeEndDocument.
        setContext(new BsonDocumentWriterContext(new StringValue(code), ContextType.JAVASCRIPT_WITH_SCOPE, getContext()));
    }

    /**
     * One level of the context stack. value is the container being filled (Document or
     * ArrayValue), the code string for JavaScript with scope, or null at top level.
     */
    public class BsonDocumentWriterContext extends BsonWriterContext {
        public BsonValue value;

        /**
         * Construct an instance.
         *
         * @param value         the value
         * @param contextType   the context type
         * @param parentContext the parent context
         */
        public BsonDocumentWriterContext(final BsonValue value, final ContextType contextType,
                                         final BsonDocumentWriterContext parentContext) {
            super(parentContext, contextType);
            this.value = value;
        }

        /**
         * Gets the value.
         *
         * @param context the context
         * @return the BsonValue
         */
        public static BsonValue getValue(final BsonDocumentWriterContext context) {
            return context.value;
        }

        /*
         * Adds the specified value to the array, or to the document under the current name.
         */
        public void addValue(final BsonValue value) {
            // Arrays append in order; any other container is cast to Document and the value is
            // stored under the writer's current name.
            if (this.value instanceof ArrayValue) {
                ((ArrayValue) this.value).add(value);
            } else {
                ((Document) this.value).put(DocumentWriter.this.getName(), value);
            }
        }


        /*
         * Creates the top level context for a writer.
         */
        public BsonDocumentWriterContext() {
            // The top-level context has no parent and leaves value null.
            super(null, ContextType.TOP_LEVEL);
        }
    }
}

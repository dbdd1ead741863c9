/*
 * A ValueWriter that refuses every operation: each write, accessor and reset throws
 * UnsupportedOperationException with the same message and touches no state, since the class holds
 * none. Because the message is identical everywhere, the method name in the stack trace is what
 * tells which call was made.
 */
package unnamed;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public class UnsupportedWriter implements ValueWriter {
    /**
     * Even opening a document fails, so no sequence of calls on this writer can produce output.
     */
    @Override
    public void writeStartDocument(String fieldName) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeEndDocument() {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeStringField(String fieldName, String value) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeInt64Field(String fieldName, long value) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    /**
     * The ObjectId and context arguments are never read; null or not, the call throws.
     */
    @Override
    public void writeObjectIdField(String fieldName, String contextWrite, ObjectId val) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeDateTimeField(String fieldName) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeDecimal128Field(String outFieldName, Decimal128 val) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeBooleanField(String fieldName, boolean b) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeNullField(String outFieldName) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    /**
     * Although the value parameter is a long, nothing is written or range-checked before the
     * throw.
     */
    @Override
    public void writeInt32Field(String fieldName, long value) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeBinaryField(String outFieldName) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeMinKeyField(String outFieldName) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeMaxKeyField(String outFieldName) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeEndArray() {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeObjectIdValue(String outFieldName, ObjectId decodeObjectId) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    /**
     * Value-style writes such as this one throw the same way as the field-style ones.
     */
    @Override
    public void writeInt32Value(String outFieldName, int decodeInt32) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeRegexField(String outFieldName, String pattern) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    /**
     * Deprecated, but like the other methods it throws rather than writing the given bytes.
     */
    @Override
    @Deprecated
    public void writeBinaryDataField(String outFieldName, byte[] data) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    /**
     * get has no value to return; it throws instead of giving null, so a caller can't mistake this
     * writer for an empty one.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    /**
     * reset also throws, so this writer can't be cleared or reused between uses either.
     */
    @Override
    public void reset() {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeDoubleField(String fieldName, double value) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeBinaryWithSubtype(String name, byte subType, byte[] data) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    /**
     * getState and getContext throw rather than report a state, so code that inspects a writer's
     * state before writing fails here.
     */
    @Override
    public Object getState() {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public Object getContext() {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeJavaScriptField(String name, String code, String currentName) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeSymbolField(String name, String symbol) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    /**
     * getWriter throws too, so there is no underlying writer to reach through this one.
     */
    @Override
    public ValueWriter getWriter() {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    /**
     * Both timestamp forms, long and int, throw before using timeSeconds or increment.
     */
    @Override
    public void writeTimestampField(String name, long timeSeconds, long increment) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    @Override
    public void writeTimestampIntField(String name, int timeSeconds, int increment) {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    /**
     * Like the rest, this ignores ref and id and throws.
     */
    @Override
    public void writeDbPointerField(String name, String ref, Object id) {
        throw new UnsupportedOperationException("Operation is not supported");
    }
}

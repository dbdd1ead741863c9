/*
 * Declares a writer for BSON values that takes org.bson types and this package's value holders.
 * Most value kinds come as an overload pair, one taking a name parameter and one without. A few,
 * such as writeMinKey, writeUndefined and writeTimestamp, exist only in the named form. Documents
 * and arrays are opened and closed by separate start and end methods. These sit beside flush,
 * close and finishDocument, and the interface itself enforces no order among any of these calls.
 */
package unnamed;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public interface BsonWriter {
    void writeRegularExpression(RegularExpression regularExpression);

    void writeSymbol(String name, String value);

    void writeInt64(String name, long value);

    void writeRegularExpression(String name, RegularExpression regularExpression);

    /**
     * Takes a name and no value, unlike the other methods that have a name parameter.
     */
    void writeName(String name);

    void writeStartArray(String name);

    void writeEndArray();

    void writeTimestamp(String name, long value);

    void writeDecimal128(Decimal128 value);

    void writeMinKey(String name);

    void writeObjectId(String name, ObjectId objectId);

    void writeRawBsonValue(String name, RawBsonValue value);

    void writeString(String name, String value);

    void writeBsonValue(BsonValueHolder value);

    void writeBinary(BinaryValue binary);

    void writeInt32(String name, int value);

    void writeMaxKey(String name);

    void writeEndDocument();

    void writeBoolean(String name, boolean value);

    void writeStartDocument(String name);

    void writeUndefined(String name);

    void close();

    void writeDecimal128(String name, Decimal128 value);

    void writeNull(String name);

    void writeRawBsonValue(RawBsonValue value);

    void writeInt32(int value);

    void writeObjectId(ObjectId objectId);

    void writeBsonInput(BsonInput input);

    void flush();

    void writeNull();

    void writeSymbolName(String value);

    void writeStartDocument();

    void writeDateTime(String value);

    void writeDateTime(long value);

    void writeJavaScript(String code);

    void writeMaxKey();

    void writeJavaScriptWithScope(String name, String code);

    void writeStartArray();

    void writeBsonValue(String name, BsonValueHolder value);

    void writeRawString(String name, String value);

    void writeInt64(long value);

    void writeBinary(String name, BinaryValue binary);

    void writeBinaryName(String name);

    void writeDouble(String name, double value);

    void writeBoolean(boolean value);

    void writeDouble(double value);

    void finishDocument();
}

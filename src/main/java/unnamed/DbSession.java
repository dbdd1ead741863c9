/*
 * Declares a session over BSON-typed data whose methods return values such as strings, numbers,
 * ObjectId and Decimal128. Values are fetched either by reading the current element or by a given
 * name. The type of the current element can be queried, and whole documents or raw values can be
 * fetched through holder types. It is Closeable, so it can be used in try-with-resources.
 */
package unnamed;

import java.io.Closeable;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public interface DbSession extends Closeable {

    /**
     * Overriding close without a throws clause lets callers close a session without handling the
     * IOException that Closeable.close declares.
     */
    @Override
    void close();

    BsonType2 readBsonType();

    void readStartDocument();

    void readEndDocument();

    void readStartArray();

    void readEndArray();

    void pop();

    @Deprecated
    void mark();

    @Deprecated
    void reset();

    String readCode();

    String readSymbol();

    String readString();

    boolean readBoolean();

    void readNull();

    void readUndefined();

    BinaryValue readBinary();

    ObjectId readObjectId();

    int readInt32();

    long readInt64();

    Decimal128 readDecimal128();

    double readDouble();

    long readDateTime();

    RegularExpression readRegex();

    void skipName();

    String readKey();

    byte readByte();

    void readName(String name);

    void readNull(String name);

    void readUndefined(String name);

    void readMaxKey(String name);

    void readMinKey(String name);

    void skipValue();

    String getCurrentName();

    BsonType2 getCurrentBsonType();

    void flush();

    BsonDocumentHolder getDocumentHolder();

    String getTextValue(String name);

    int getPosition();

    boolean getBoolean(String name);

    BsonValueHolder getValueHolder(String name);

    BsonValueHolder readValueHolder();

    RawBsonValue getRawCurrentValue();

    RawBsonValue getRawValue(String name);

    String getStringValue(String name);

    Decimal128 getDecimal128(String name);

    double getDouble(String name);

    int getInt32(String name);

    long getInt64(String name);

    long getDateTime(String name);

    RegularExpression getRegex(String name);

    BinaryValue getBinary(String name);

    String getSymbol(String name);

    ObjectId getObjectId(String name);

    public String readJavaScript();

    public String getCode(String name);
}

/*
 * Describes a closeable, position-aware sink for BSON primitives. Callers can read or move the
 * write position, and the two-argument writeInt32 writes at a given position rather than the
 * current one.
 */
package unnamed;

import java.io.Closeable;

import org.bson.types.ObjectId;

public interface BsonOutput extends Closeable {

    int getPosition();

    void writeInt32(int position, int value);

    void writeBytes(byte[] bytes);

    void writeBytesRange(byte[] bytes, int offset, int length);

    void writeString(String value);

    void writeObjectId(ObjectId value);

    void writeName(String value);

    void writeByte(int value);

    void writeInt32(int value);

    void writeInt64(long value);

    void writeDouble(double value);

    void setPosition(int position);

    int getSize();

    @Override
    void close();
}

/*
 * Declares a wrapper over java.nio.ByteBuffer. Its setters, puts and position changes return a
 * ByteBufferWrapper so calls can be chained. Index-taking getters sit beside reads that take no
 * argument. asByteBuffer and toArray expose the bytes as a ByteBuffer or an array.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface ByteBufferWrapper {
    ByteBufferWrapper setPosition(int pos);
    ByteBufferWrapper flip();
    ByteBufferWrapper putBytes(byte[] data);
    ByteBufferWrapper setOrder(ByteOrder order);
    int getPosition();
    ByteBufferWrapper rewind();
    ByteBufferWrapper clear();
    int getLimit();
    byte get();
    byte get(int index);
    double getDouble(int index);
    int getInt(int index);
    long getLong(int index);
    ByteBufferWrapper putByte(byte b);
    ByteBufferWrapper putBytesRange(byte[] data, int offset, int length);
    ByteBufferWrapper reset();
    int getRemaining();
    byte[] toArray();
    ByteBufferWrapper putBytesAt(int bufferPosition, byte[] data);
    ByteBuffer asByteBuffer();
    ByteBufferWrapper compact();
    ByteBufferWrapper appendBytes(byte[] data, int offset, int length);
    boolean hasRemaining();
    /**
     * Unlike the chainable members, release returns nothing, so it cannot sit in the middle of a
     * call chain.
     */
    void release();
    ByteBufferWrapper putByteAt(int index, byte b);
    int getOffset();
    ByteBufferWrapper skip(int count);
    int getSize();
    double readDouble();
    long readLong();
    int readInt();
    ByteBufferWrapper putBytesRangeAt(int bufferPosition, byte[] data, int offset, int length);
}

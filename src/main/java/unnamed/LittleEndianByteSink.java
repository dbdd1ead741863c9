/*
 * Base for byte sinks that reduce every write to single-byte writeByte calls, encoding multi-byte
 * primitives in little-endian order. Shorts, ints, longs and chars first go into an eight-byte
 * scratch buffer, whose leading bytes flushBytes replays in order. Arrays and ranges go through
 * putRange, and buffers through putBuffer.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 基类， {@link ByteSink} 小端序的实现。
 */
@NonNullByDefault2
@CanIgnoreReturnValue
public abstract class LittleEndianByteSink extends AbstractByteHasher {
    public LittleEndianByteSink() {
    }

    public abstract void writeByte(byte b);

    @Override
    public ByteSink putByte(byte b) {
        writeByte(b);
        return this;
    }

    @Override
    public ByteSink putBytes(byte[] bytes) {
        Checks.checkNotNull(bytes);
        putAll(bytes);
        return this;
    }

    @Override
    public ByteSink putBytes(byte[] bytes, int off, int len) {
        Checks.checkPositionIndexes(off, off + len, bytes.length);
        putRange(bytes, off, len);
        return this;
    }

    @Override
    public ByteSink putBytes(ByteBuffer b) {
        putBuffer(b);
        return this;
    }

    @Override
    public ByteSink putShort(short value) {
        buffer.putShort(value);
        return flushBytes(2);
    }

    @Override
    public ByteSink putInt(int value) {
        // Example: putInt(0x0A0B0C0D) stores 0D 0C 0B 0A, and flushBytes(4) writes them in that
        // order.
        buffer.putInt(value);
        return flushBytes(4);
    }

    @Override
    public ByteSink putLong(long value) {
        buffer.putLong(value);
        return flushBytes(8);
    }

    @Override
    public ByteSink putChar(char value) {
        buffer.putChar(value);
        return flushBytes(2);
    }

    /**
     * Eight bytes fits the widest primitive, a long; each put fills it from position zero because
     * flushBytes resets it after every use.
     */
    public final ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

    // Writes the first bytes of the scratch buffer, then resets it.
    public final ByteSink flushBytes(int limit) {
        try {
            putRange(buffer.array(), 0, limit);
        } finally {
            ByteBuffers.clear(buffer);
        }
        return this;
    }

    public void putBuffer(ByteBuffer buffer) {
        if (buffer.hasArray()) {
            // Array-backed buffers are read straight from their array at arrayOffset plus
            // position. The position is then moved to the limit, consuming the bytes just as the
            // relative get calls do in the other branch.
            putRange(
                    buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining());
            ByteBuffers.setPosition(buffer, buffer.limit());
        } else {
            for (int remaining = buffer.remaining(); remaining > 0; remaining--) {
                writeByte(buffer.get());
            }
        }
    }

    public void putAll(byte[] bytes) {
        putRange(bytes, 0, bytes.length);
    }

    public void putRange(byte[] bytes, int off, int len) {
        for (int i = off; i < off + len; i++) {
            writeByte(bytes[i]);
        }
    }
}

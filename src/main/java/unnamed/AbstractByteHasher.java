/*
 * Turns primitives, arrays, buffers, strings and funneled objects into single bytes passed to
 * putSingleByte; putByte is the one input that goes through HasherDefaults instead. Multi-byte
 * values are written little-endian: the plain put methods forward to their LE variants, which
 * split the value into bytes, lowest first. Floating-point values are fed as their raw bit
 * patterns, so different NaN bit patterns hash differently. Array, buffer and string input all end
 * in putBytesRangeImpl or putSingleByte, so overriding those changes how every bulk input is fed.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@CanIgnoreReturnValue
@HashNonNullByDefault
public abstract class AbstractByteHasher implements Hasher {

  @Override
  public PrimitiveSink putByte(byte b) {
    return HasherDefaults.putByte(this, b);
  }

  @Override
  public PrimitiveSink putDouble(double value) {
    return putDoubleLE(value);
  }

  @Override
  public PrimitiveSink putFloat(float value) {
    return putFloatLE(value);
  }

  @Override
  public PrimitiveSink putShort(short value) {
    return putShortLE(value);
  }

  @Override
  public Hasher putShortLE(short value) {
    // Low byte first, then the high byte, so 0x1234 writes 0x34 and then 0x12.
    putSingleByte((byte) value);
    putSingleByte((byte) (value >>> Byte.SIZE));
    return this;
  }

  @Override
  public final Hasher putDoubleLE(double value) {
    return putLongLE(Double.doubleToRawLongBits(value));
  }

  @Override
  public final Hasher putFloatLE(float value) {
    return putIntLE(Float.floatToRawIntBits(value));
  }

  @Override
  public PrimitiveSink putBoolean(boolean b) {
    return putBooleanLE(b);
  }

  @Override
  public final Hasher putBooleanLE(boolean b) {
    // A boolean takes exactly one byte: 1 for true, 0 for false.
    return putSingleByte(b ? (byte) 1 : (byte) 0);
  }

  @Override
  public PrimitiveSink putInt(int value) {
    return putIntLE(value);
  }

  @Override
  public Hasher putIntLE(int value) {
    // Four bytes, lowest first, so 0x11223344 writes 0x44, 0x33, 0x22 and then 0x11.
    putSingleByte((byte) value);
    putSingleByte((byte) (value >>> Byte.SIZE));
    putSingleByte((byte) (value >>> (Byte.SIZE * 2)));
    putSingleByte((byte) (value >>> (Byte.SIZE * 3)));
    return this;
  }

  @Override
  public PrimitiveSink putLong(long value) {
    return putLongLE(value);
  }

  @Override
  public Hasher putLongLE(long value) {
    // The shifts are 0, 8, …, 56, giving eight bytes lowest first; the cast keeps only the low
    // eight bits of each shifted value.
    for (int i = 0; i < 64; i += Byte.SIZE) {
      putSingleByte((byte) (value >>> i));
    }
    return this;
  }

  @Override
  public PrimitiveSink putChar(char c) {
    return putCharLE(c);
  }

  @Override
  public PrimitiveSink putBytes(byte[] bytes) {
    return putBytesAll(bytes);
  }

  @Override
  public Hasher putBytesAll(byte[] bytes) {
    return putBytesRangeImpl(bytes, 0, bytes.length);
  }

  @Override
  public Hasher putCharLE(char c) {
    putSingleByte((byte) c);
    putSingleByte((byte) (c >>> Byte.SIZE));
    return this;
  }

  @Override
  public PrimitiveSink putCharSequence(CharSequence charSequence) {
    return putCharSequenceLE(charSequence);
  }

  @Override
  public Hasher putCharSequenceLE(CharSequence charSequence) {
    // Each char becomes two bytes, low then high, so "AB" feeds 0x41 0x00 0x42 0x00; unlike
    // putStringCharsetImpl, no charset encoding is applied.
    int i = 0;
    for (int stop = charSequence.length(); i < stop; i++) {
      putCharLE(charSequence.charAt(i));
    }
    return this;
  }

  @Override
  public PrimitiveSink putBytesRange(byte[] bytes, int off, int len) {
    return putBytesRangeImpl(bytes, off, len);
  }

  @Override
  public Hasher putBytesRangeImpl(byte[] bytes, int off, int len) {
    // The range is checked before the loop, so a rejected range feeds none of its bytes.
    Preconditions2.checkPositionIndexes(off, off + len, bytes.length);
    for (int i = 0; i < len; i++) {
      putSingleByte(bytes[off + i]);
    }
    return this;
  }

  @Override
  public Hasher putByteBufferImpl(ByteBuffer bytes) {
    // For an array-backed buffer, the bytes are read straight from the backing array, starting at
    // arrayOffset plus position. The position is then moved to the limit, so the buffer ends up
    // consumed just as on the get() path.
    if (bytes.hasArray()) {
      putBytesRangeImpl(
          bytes.array(), bytes.arrayOffset() + bytes.position(), bytes.remaining());
      BufferCompat.position(bytes, bytes.limit());
    } else {
      // Buffers without an accessible array are read one byte at a time; each get() advances the
      // position until it reaches the limit.
      for (int remaining = bytes.remaining(); remaining > 0; remaining--) {
        putSingleByte(bytes.get());
      }
    }
    return this;
  }

  @Override
  public PrimitiveSink putByteBuffer(ByteBuffer bytes) {
    return putByteBufferImpl(bytes);
  }

  @Override
  public PrimitiveSink putStringCharset(CharSequence string, Charset charset) {
    return putStringCharsetImpl(string, charset);
  }

  @Override
  public Hasher putStringCharsetImpl(CharSequence string, Charset charset) {
    // The whole string is encoded with the given charset first, so the bytes fed depend on the
    // charset, unlike putCharSequenceLE.
    byte[] bytes = string.toString().getBytes(charset);
    return putBytesAll(bytes);
  }

  @Override
  public <T> Hasher putObject(@ParametricNullness T instance, Funnel<? super T> target) {
    // The funnel writes the instance's data back into this hasher; this hasher is returned, not
    // anything the funnel produces.
    target.funnel(instance, this);
    return this;
  }
}

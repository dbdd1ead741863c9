package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Utils for {@link ByteBuffer}.
 */
public class ByteBufferUtils {

  /**
   * Get the next 4 byte int from the buffer
   *
   * @param buffer is the buffer to read from, its position is left unchanged
   * @return the integer value of the 4 bytes
   */
  public static int readInt(ByteBuffer buffer) {
    // An absolute read, so the position is unchanged. It uses the buffer's byte order and throws
    // if fewer than 4 bytes remain.
    return buffer.getInt(buffer.position());
  }

  /**
   * Skips the next 4 byte int on a buffer without causing side effects to the buffer
   *
   * @param buffer the buffer to skip the position of
   * @return Returns a new ByteBuffer skipping the next 4 bytes with the same data of the buffer
   */
  public static ByteBuffer skipInt(ByteBuffer buffer) {
    ByteBuffer newBuffer = buffer.duplicate();
    // Move the position of the new buffer by 4 bytes
    ((Buffer) newBuffer).position(newBuffer.position() + 4);
    return newBuffer;
  }
}

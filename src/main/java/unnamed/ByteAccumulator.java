/*
 * Collects one packet's bytes for a single pid in a buffer that starts with the bytes 0, 0, 1.
 * startPacket arms it only when the pid matches. append copies bytes while it is armed. skip drops
 * bytes from the end and marks the packet finished.
 */
package unnamed;

import java.util.Arrays;

/** Accumulates the data of a packet after a 3-byte start code prefix. */
public final class ByteAccumulator {

  public final int pid;

  public byte[] data;
  public int position;
  public boolean started;
  public boolean finished;

  public ByteAccumulator(int pid, int initialBufferSize) {
    this.pid = pid;
    // The first three slots hold the prefix: slots 0 and 1 stay zero from array creation and slot
    // 2 is set to 1.
    data = new byte[3 + initialBufferSize];
    data[2] = 1; // This is the start code prefix.
  }

  public boolean skip(int amount) {
    if (!started) {
      return false;
    }
    // Steps back over the trailing bytes that were already appended.
    position -= amount;
    started = false;
    finished = true;
    return true;
  }

  public boolean isFinished() {
    return finished;
  }

  public void reset() {
    started = false;
    finished = false;
  }

  public void startPacket(int pid) {
    // A packet must be ended by skip before another can start.
    Assertions.checkState(!started);
    started = pid == this.pid;
    if (started) {
      position = 3; // Skip start code prefix.
      finished = false;
    }
  }

  public void append(byte[] d, int offset, int limit) {
    if (!started) {
      return;
    }
    int readLength = limit - offset;
    // When too small, the buffer grows to twice the needed size; position 100 plus 60 bytes gives
    // 320.
    if (data.length < position + readLength) {
      data = Arrays.copyOf(data, (position + readLength) * 2);
    }
    System.arraycopy(d, offset, data, position, readLength);
    position += readLength;
  }
}

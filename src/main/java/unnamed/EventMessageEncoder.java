/*
 * Serializes an EventMessage into one byte array: scheme id and value as zero-terminated strings,
 * then duration and id as 8-byte longs, then the raw message data. Both streams are fields that
 * are reset on each call, so all calls on one instance share one buffer.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Encodes {@link EventMessage}s.
 */
public final class EventMessageEncoder {

  public final ByteArrayOutputStream byteStream;
  public final DataOutputStream dataStream;

  public EventMessageEncoder() {
    byteStream = new ByteArrayOutputStream(512);
    dataStream = new DataOutputStream(byteStream);
  }

  /**
   * Serializes the provided event message to a byte array.
   *
   * @param eventMessage The event message to encode.
   * @return The serialized form.
   */
  public byte[] encode(EventMessage eventMessage) {
    byteStream.reset();
    try {
      writeNullTerminatedString(dataStream, eventMessage.schemeIdUri);
      // A null value is written as an empty string, leaving just its terminating zero byte.
      String value = eventMessage.value != null ? eventMessage.value : "";
      writeNullTerminatedString(dataStream, value);
      dataStream.writeLong(eventMessage.durationMs);
      dataStream.writeLong(eventMessage.id);
      dataStream.write(eventMessage.messageData);
      dataStream.flush();
      return byteStream.toByteArray();
    } catch (IOException e) {
      // Should never happen.
      throw new RuntimeException(e);
    }
  }

  public static void writeNullTerminatedString(DataOutputStream dataOutputStream, String value)
      throws IOException {
    // writeBytes keeps only the low 8 bits of each char, so characters above 255 lose their high
    // byte.
    dataOutputStream.writeBytes(value);
    dataOutputStream.writeByte(0);
  }

}

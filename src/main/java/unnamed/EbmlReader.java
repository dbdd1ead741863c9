/*
 * Checks whether peeked input starts like an EBML document. It scans up to MAX_SNIFF_BYTES bytes
 * for EBML_MAGIC and reads the header size. It then walks the header's child elements and accepts
 * only if they end exactly at the header's end, with position counting the bytes consumed.
 */
package unnamed;

import java.io.IOException;

public final class EbmlReader {

  public static final int EBML_MAGIC = 0x1A45DFA3;

  public static final int MAX_SNIFF_BYTES = 1024;

  public final BitReader scratch;

  public int position;

  public EbmlReader() {
    scratch = new BitReader(8);
  }

  public boolean sniff(PeekableInput input) throws IOException {
    long inputLength = input.getLength();
    // An unknown length (-1) or one over MAX_SNIFF_BYTES caps the scan at MAX_SNIFF_BYTES.
    int bytesToSearch =
        (int) (inputLength == -1 || inputLength > MAX_SNIFF_BYTES ? MAX_SNIFF_BYTES : inputLength)
    ;

    input.peekFully(scratch.getData(), 0, 4);
    long tag = scratch.readUnsignedInt();
    position = 4;
    while (tag != EBML_MAGIC) {
      if (++position == bytesToSearch) {
        return false;
      }
      input.peekFully(scratch.getData(), 0, 1);
      // Shifts in one new byte to keep a sliding four-byte window; the mask drops the byte pushed
      // out past 32 bits.
      tag = (tag << 8) & 0xFFFFFF00L | (scratch.getData()[0] & 0xFF);
    }

    long headerSize = readVarint(input);
    long headerStart = position;
    if (headerSize == Long.MIN_VALUE
        || (inputLength != -1 && headerStart + headerSize >= inputLength)) {
      return false;
    }

    while (position < headerStart + headerSize) {
      if (readVarint(input) == Long.MIN_VALUE) {
        return false;
      }
      long contentLength = readVarint(input);
      if (contentLength < 0 || contentLength > Integer.MAX_VALUE) {
        return false;
      }
      if (contentLength != 0) {
        int intContentLength = (int) contentLength;
        input.advancePeekPosition(intContentLength);
        position += intContentLength;
      }
    }

    return position == headerStart + headerSize;
  }

  public final long readVarint(PeekableInput input) throws IOException {
    input.peekFully(scratch.getData(), 0, 1);
    int value = scratch.getData()[0] & 0xFF;
    if (value == 0) {
      return Long.MIN_VALUE;
    }
    int mask = 0x80;
    int length = 0;
    // The leading zero bits of the first byte give the count of extra bytes: a first byte 0x42
    // stops at mask 0x40, so length is 1 and the value starts as 0x02 before one more byte is
    // appended.
    while ((value & mask) == 0) {
      mask >>= 1;
      length++;
    }
    value &= ~mask;

    input.peekFully(scratch.getData(), 1, length);
    for (int i = 0; i < length; i++) {
      value <<= 8;
      value += scratch.getData()[i + 1] & 0xFF;
    }

    position += length + 1;
    return value;
  }
}

/*
 * Reads a binary header's fields from a memory-mapped file at fixed byte offsets, in big-endian
 * order when isMemoryEndian is true and little-endian otherwise. The values land in fields
 * inherited from ElfReader.EntryLayout. The header then acts as the factory that hands itself and
 * its reader to each entry, segment and symbol-table reader.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader extends ElfReader.EntryLayout {

  public ElfHeader(boolean isMemoryEndian, MemoryMappedFile reader) throws IOException {
    bigEndian = isMemoryEndian;
    this.reader = reader;
    // One four-byte buffer is reused for every half and word read below.
    ByteBuffer scratchBuffer = ByteBuffer.allocate(4);
    scratchBuffer.order(isMemoryEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    type = reader.readHalf(scratchBuffer, 16L);
    phoff = reader.readWord(scratchBuffer, 28L);
    shoff = reader.readWord(scratchBuffer, 32L);
    phentsize = reader.readHalf(scratchBuffer, 42L);
    phnum = reader.readHalf(scratchBuffer, 44L);
    shentsize = reader.readHalf(scratchBuffer, 46L);
    shnum = reader.readHalf(scratchBuffer, 48L);
    shstrndx = reader.readHalf(scratchBuffer, 50L);
  }

  public final MemoryMappedFile reader;

  @Override public ElfReader.EntryBase getEntry(long location) throws IOException {
    return new FieldOffsetReader(reader, this, location);
  }

  @Override public ElfReader.EntrySegment getSegment(long index, int entrySize) throws IOException {
    return new ElfSegment(reader, this, index, entrySize);
  }

  @Override public ElfReader.EntrySymbolTable getSymbolTable(int section) throws IOException {
    return new ElfSymbolTable(reader, this, section);
  }
}

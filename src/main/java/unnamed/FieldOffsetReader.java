/*
 * Reads one fixed-layout table entry from an ELF data source into the inherited fields.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FieldOffsetReader extends ElfReader.EntryBase {
    public FieldOffsetReader(ElfDataSource dataSource, ElfReader.EntryLayout layout, long index) throws IOException {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.order(layout.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entries sit back to back, so the entry start is tableOffset plus index times entrySize;
        // for example, 64 + 2 * 32 gives 128.
        long entryStart = layout.tableOffset + index * layout.entrySize;
        // 32-bit words at byte offsets 0, 4, 8 and 20 of the entry
        type = dataSource.readWord(byteBuffer, entryStart);
        // Bytes 12 to 19 of the entry are skipped. The one 4-byte buffer, with the byte order set
        // above, is handed to every read.
        offset = dataSource.readWord(byteBuffer, 4L + entryStart);
        virtualAddress = dataSource.readWord(byteBuffer, 8L + entryStart);
        memorySize = dataSource.readWord(byteBuffer, entryStart + 20L);
    }
}

/*
 * Reads one entry of a table of 8-byte records, each a 4-byte offset followed by a 4-byte size, in
 * the chunk order's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ChunkEntry extends ChunkFormat.ChunkBase {
    public ChunkEntry(ChunkSource stream, ChunkFormat.ChunkOrder order, long tableOffset, int entryIndex) throws IOException {
        ByteBuffer scrap = ByteBuffer.allocate(4);
        scrap.order(order.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Entry i starts 8*i bytes into the table, so entry 3 starts at tableOffset + 24.
        long offset = tableOffset + (entryIndex * 8);
        this.offset = stream.readInt(scrap, offset);
        this.size = stream.readInt(scrap, offset + 4);
    }
}

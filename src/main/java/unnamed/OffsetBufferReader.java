package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetBufferReader extends BinaryFile.Entry {
    public OffsetBufferReader(BinaryReader dynamicByteBuffer, BinaryFile.EntryLayout dataStructure, int i) throws IOException {
        ByteBuffer allocate = ByteBuffer.allocate(8);
        allocate.order(dataStructure.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // reads the value stored 44 bytes into the i-th entry of the table
        this.value = dynamicByteBuffer.readValue(allocate, dataStructure.tableOffset + (i * dataStructure.entrySize) + 44L);
    }
}

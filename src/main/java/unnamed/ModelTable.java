/*
 * Reads and writes one FlatBuffers table with seven fields: an int, a boolean, four shorts and an
 * int vector. Readers start at getRootAs, and each getter returns the field's default when its
 * vtable offset is 0, meaning the field was not written. Writers either call startTable, the add
 * methods and endTable, or call createTable for everything at once. The vector must be built
 * first, because its offset is stored as a field. Field slot n is read at vtable offset 4 + 2n, so
 * slot 6 pairs with 16.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ModelTable extends FlatBufferTable {
    public static void initialize() {
        FlatBufferInit.init();
    }

    public static ModelTable getRootAs(ByteBuffer flatBuffer) {
        return getRootAs(flatBuffer, new ModelTable());
    }

    /**
     * Forces little-endian order on the caller's buffer. The table start is the offset stored at
     * the current position plus that position; position 8 holding 12 gives 20.
     */
    public static ModelTable getRootAs(ByteBuffer flatBuffer, ModelTable table) {
        flatBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return table.initAt(flatBuffer.getInt(flatBuffer.position()) + flatBuffer.position(), flatBuffer);
    }

    public static int readOffset(int offset, ByteBuffer buffer) {
        return FlatBufferTable.indirect(offset, buffer);
    }

    public void initWith(int i, ByteBuffer byteBuffer) {
        this.reset(i, byteBuffer);
    }

    public ModelTable initAt(int i, ByteBuffer byteBuffer) {
        this.initWith(i, byteBuffer);
        return this;
    }

    /**
     * An absent id and a stored 0 both read as 0.
     */
    public int getId() {
        int offset = this.fieldOffset(4);
        return offset != 0 ? this.buffer.getInt(offset + this.position) : 0;
    }

    /**
     * Stored as one byte; any nonzero byte reads as true.
     */
    public boolean isEnabled() {
        int index = this.fieldOffset(6);
        return index != 0 && this.buffer.get(index + this.position) != 0;
    }

    public short getCode() {
        int index = this.fieldOffset(8);
        return index != 0 ? this.buffer.getShort(index + this.position) : 0;
    }

    public short getStatus() {
        int index = this.fieldOffset(10);
        return index != 0 ? this.buffer.getShort(index + this.position) : 0;
    }

    public short getRank() {
        int index = this.fieldOffset(12);
        return index != 0 ? this.buffer.getShort(index + this.position) : 0;
    }

    public short getPriority() {
        int index = this.fieldOffset(14);
        return index != 0 ? this.buffer.getShort(index + this.position) : 0;
    }

    /**
     * Reads index * 4 bytes past the vector start with no bounds check, so index must stay below
     * numbersLength().
     */
    public int numbersAt(int index) {
        int offset = this.fieldOffset(16);
        return offset != 0 ? this.buffer.getInt(this.vectorStart(offset) + index * 4) : 0;
    }

    public int numbersLength()
    {
        int offset = this.fieldOffset(16);
        return offset != 0 ? this.vectorLength(offset) : 0;
    }

    public ByteBuffer numbersAsByteBuffer() {
        return this.vectorAsByteBuffer(16, 4);
    }

    public ByteBuffer numbersInByteBuffer(ByteBuffer byteBuffer) {
        return this.vectorInByteBuffer(byteBuffer, 16, 4);
    }

    public NestedTable getNestedTable() {
        return this.getNestedTableInto(new NestedTable());
    }

    /**
     * Null when field 16 is absent. Otherwise it follows the offset held in the first element of
     * that vector and views the table there.
     */
    public NestedTable getNestedTableInto(NestedTable obj) {
        int offset = this.fieldOffset(16);
        return offset != 0 ? obj.initAt(readOffset(this.vectorStart(offset), this.buffer), this.buffer) : null;
    }

    /**
     * The builder fills the buffer back to front, so elements are put last to first and read back
     * in order: {1, 2, 3} is put as 3, 2, 1. Call this before startTable.
     */
    public static int createNumbersVector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);

        for(int i = data.length - 1; i >= 0; --i) {
            builder.putInt(data[i]);
        }

        return builder.endVector();
    }

    public static void startNumbersVector(FlatBufferBuilder builder, int numElems) {
        builder.startVector(4, numElems, 4);
    }

    /**
     * 7 is the field count, matching slots 0 to 6 used by the add methods.
     */
    public static void startTable(FlatBufferBuilder builder) {
        builder.startTable(7);
    }

    /**
     * Each add passes the field's default, which the builder may leave unwritten; the getters
     * return that same default for absent fields.
     */
    public static void addId(FlatBufferBuilder builder, int id) {
        builder.addInt(0, id, 0);
    }

    public static void addEnabled(FlatBufferBuilder builder, boolean enabled) {
        builder.addBoolean(1, enabled, false);
    }

    public static void addCode(FlatBufferBuilder builder, short code) {
        builder.addShort(2, code, 0);
    }

    public static void addStatus(FlatBufferBuilder builder, short status) {
        builder.addShort(3, status, 0);
    }

    public static void addRank(FlatBufferBuilder builder, short rank) {
        builder.addShort(4, rank, 0);
    }

    public static void addPriority(FlatBufferBuilder builder, short priority) {
        builder.addShort(5, priority, 0);
    }

    public static void addNumbersOffset(FlatBufferBuilder builder, int numbersOffset) {
        builder.addOffset(6, numbersOffset, 0);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    /**
     * Fields are added largest first (offset and int, then shorts, then the boolean) to keep
     * alignment padding small. The slot numbers, not the call order, decide where getters find
     * each field.
     */
    public static int createTable(FlatBufferBuilder builder, int id, boolean enabled, short code, short status, short rank, short priority, int numbersOffset) {
        builder.startTable(7);
        addNumbersOffset(builder, numbersOffset);
        addId(builder, id);
        addPriority(builder, priority);
        addRank(builder, rank);
        addStatus(builder, status);
        addCode(builder, code);
        addEnabled(builder, enabled);
        return endTable(builder);
    }

    public static final class Builder extends FlatBufferBuilderBase {
        public ModelTable.Builder initFrom(int i, int i2, ByteBuffer byteBuffer) {
            reset(i, i2, byteBuffer);
            return this;
        }

        public ModelTable finishAt(int i) {
            return finishInto(new ModelTable(), i);
        }

        /**
         * Resolves the offset at elementOffset(i) through readOffset and positions obj there, so a
         * caller can reuse one ModelTable.
         */
        public ModelTable finishInto(ModelTable obj, int i) {
            return obj.initAt(ModelTable.readOffset(elementOffset(i), buffer), buffer);
        }
    }

}

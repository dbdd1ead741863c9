/*
 * Reads and writes an Int32Value as a single BSON 32-bit integer, and reports Int32Value as its
 * result class for the ResultSource contract.
 */
package unnamed;

public class Int32ValueSerializer implements ResultSource<Int32Value> {

    @Override
    public Class<Int32Value> getResultClass() {
        return Int32Value.class;
    }

    @Override
    public Int32Value create(BsonInput bsonInput, DecoderContext decoderContext) {
        return new Int32Value(bsonInput.readInt32());
    }

    @Override
    public void write(BsonWriter bsonWriter, Int32Value value, EncoderContext encoderContext) {
        bsonWriter.writeInt32(value.getValue());
    }
}

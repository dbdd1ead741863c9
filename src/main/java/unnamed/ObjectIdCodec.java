/*
 * Converts ObjectIdValue to and from the reader and writer by reading or writing its wrapped
 * ObjectId; getEntityClass reports the handled type.
 */
package unnamed;

public class ObjectIdCodec implements ResultSource<ObjectIdValue> {
    @Override
    public Class<ObjectIdValue> getEntityClass() {
        return ObjectIdValue.class;
    }

    @Override
    public ObjectIdValue create(BsonInput reader, DecoderContext decoderContext) {
        return new ObjectIdValue(reader.readObjectId());
    }

    @Override
    public void encode(final BsonWriter writer, final ObjectIdValue value, final EncoderContext encoderContext) {
        writer.writeObjectId(value.getValue());
    }
}

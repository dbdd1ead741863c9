/*
 * Reads and writes a StringValue as a single BSON string, and reports StringValue as its result
 * class for the ResultSource contract.
 */
package unnamed;

public class StringValueSerializer implements ResultSource<StringValue> {

    @Override
    public Class<StringValue> getResultClass() {
        return StringValue.class;
    }

    @Override
    public StringValue create(BsonInput bsonInput, DecoderContext decoderContext) {
        return new StringValue(bsonInput.readString());
    }

    @Override
    public void write(BsonWriter bsonWriter, StringValue value, EncoderContext encoderContext) {
        bsonWriter.writeString(value.getValue());
    }
}

/*
 * Maps Date to and from a 64-bit millisecond count: decoding reads an int64 from the input, and
 * encoding writes getTime() as a BSON datetime.
 */
package unnamed;

import java.util.Date;

public class DateCodec implements ResultSource<Date> {

    @Override
    public Class<Date> getValueClass() {
        return Date.class;
    }

    @Override
    public Date create(final BsonInput reader, final DecoderContext decoderContext) {
        return new Date(reader.readInt64());
    }

    @Override
    public void encode(final BsonWriter writer, final Date value, final EncoderContext encoderContext) {
        writer.writeDateTime(value.getTime());
    }

}

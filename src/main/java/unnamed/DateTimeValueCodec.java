/*
 * Converts DateTimeValue objects to and from a reader/writer pair: create reads one date-time and
 * wraps it, and encode writes the wrapped value back.
 */
package unnamed;

public class DateTimeValueCodec implements ResultSource<DateTimeValue> {
    @Override
    public Class<DateTimeValue> getValueClass() {
        return DateTimeValue.class;
    }

    @Override
    public DateTimeValue create(final ValueReader reader, final DecodeContext decoderContext) {
        return new DateTimeValue(reader.readDateTime());
    }

    @Override
    public void encode(final ValueWriter writer, final DateTimeValue value, final EncodeContext encoderContext) {
        writer.writeDateTime(value.getValue());
    }
}

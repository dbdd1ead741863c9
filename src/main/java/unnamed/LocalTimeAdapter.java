/*
 * Stores a LocalTime as a BSON date-time on 1970-01-01 UTC and reads it back as the UTC time of
 * day. For example, 13:45 is written as 49,500,000 ms.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;

public class LocalTimeAdapter extends AbstractDateTimeCodec<LocalTime> {
    @Override
    public Class<LocalTime> getValueClass() {
        return LocalTime.class;
    }

    @Override
    public LocalTime create(final DbSession reader, final DecoderContext decoderContext) {
        // Any date part in the stored value is dropped, so only the UTC time of day remains.
        return Instant.ofEpochMilli(readDateTime(reader)).atOffset(ZoneOffset.UTC).toLocalTime();
    }

    @Override
    public void encode(final BsonWriter writer, final LocalTime value, final EncoderContext encoderContext) {
        writer.writeDateTime(value.atDate(LocalDate.ofEpochDay(0)).toInstant(ZoneOffset.UTC).toEpochMilli());
    }
}

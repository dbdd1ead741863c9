/*
 * Writes a Long that falls from 0 to MAX_DATE_MILLIS inclusive as a formatted "$date" attribute.
 * Negative or larger values go to LongSerializer instead.
 */
package unnamed;

public class DateSerializer implements TypeSerializer<Long> {
    public static final long MAX_DATE_MILLIS = 253402300799999L;
    public static final TypeSerializer<Long> FALLBACK_SERIALIZER = new LongSerializer();

    @Override
    public void serialize(Long obj, TextWriter writer) {
        if (obj >= 0 && obj <= MAX_DATE_MILLIS) {
            writer.flush();
            writer.writeAttribute("$date", DateFormatter.format(obj));
            writer.end();
        } else {
            FALLBACK_SERIALIZER.serialize(obj, writer);
        }
    }
}

/*
 * Writes a BSON timestamp into JSON as raw text Timestamp(time, inc), for example Timestamp(5, 1).
 */
package unnamed;

public class TimestampFormatter implements JsonSerializer<BsonTimestamp> {

	@Override
	public void write(final BsonTimestamp value, final JsonWriter writer) {
		writer.writeRaw(String.format("Timestamp(%d, %d)", value.getTime(), value.getInc()));
	}
}

/*
 * Writes a Long by flushing the writer, emitting the escaped key "$numberLong", then the number's
 * decimal text, then ending the value.
 */
package unnamed;

public class NumberLongSerializer implements TypeSerializer<Long> {
	@Override
	public void write(final Long object, final TextWriter writer) {
		writer.flush();
		writer.writeEscaped("$numberLong");
		writer.writeText(object.toString());
		writer.end();
	}
}

/*
 * Writes every NullValue as the raw token undefined, whatever the item holds.
 */
package unnamed;

public class DefaultValueSerializer implements TypeSerializer<NullValue> {

    @Override
    public void serialize(NullValue item, TextWriter jsonWriter) {
        jsonWriter.writeRaw("undefined");
    }
}

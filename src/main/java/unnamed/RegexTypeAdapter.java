/*
 * Writes a regex value as an object with $regex and $options attributes, between begin and end
 * calls.
 */
package unnamed;

public class RegexTypeAdapter implements TypeSerializer<BsonValueHolder> {

    @Override
    public void encode(final BsonValueHolder value, final TextWriter writer) {
        writer.begin();
        writer.writeAttribute("$regex", value.getPattern());
        writer.writeAttribute("$options", value.getOptions());
        writer.end();
    }
}

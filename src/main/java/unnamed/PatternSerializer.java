package unnamed;

/**
 * Serializes RegExp values for JSON.
 *
 */
public class PatternSerializer implements TypeSerializer<BsonValueHolder> {

    /**
     * Serialize a regular expression.
     *
     * @param value  the regular expression
     * @param writer the JSON writer
     */
    @Override
    public void serialize(final BsonValueHolder value, final TextWriter writer) {
        // An empty pattern becomes "(?:)" because "//" would not read as a regex literal. Slashes
        // are escaped so they cannot end the literal early.
        String pattern = value.getPattern().equals("") ? "(?:)" : value.getPattern().replace("/", "\\/");
        String options = value.getOptions();
        writer.writeRaw('/' + pattern + '/' + options);
    }

}

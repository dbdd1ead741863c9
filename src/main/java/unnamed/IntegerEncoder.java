package unnamed;

/**
 * Encoder for turning <code>Integers</code> into text.
 */
public class IntegerEncoder implements TypeSerializer<Integer> {

    /**
     * Replace the number with a text.
     *
     * @param value     the original integer
     * @param formatter text formatter
     */
    @Override
    public void serialize(Integer value, TextWriter formatter) {
        // Unboxing a null value throws NullPointerException. Negative numbers are written with a
        // leading minus.
        formatter.writeValue(Integer.toString(value));
    }

}

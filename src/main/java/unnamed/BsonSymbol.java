package unnamed;

/**
 * Represents the BSON Symbol type.
 * <p>Instances of this class are immutable.
 * </p>
 */
public class BsonSymbol extends BsonValue {

    public final String value;

    /**
     * Construct an instance with the given Symbol value.
     *
     * @param value the string value.
     */
    public BsonSymbol(final String value) {
        // Null is rejected here, so equals, hashCode and toString use value without checks.
        if (value == null) {
            throw new IllegalArgumentException("Value can not be null");
        }
        this.value = value;
    }

    /**
     * Gets the Symbol value.
     *
     * @return the string value.
     */
    public String getValue() {
        return value;
    }

    @Override
    public BsonType2 getBsonType() {
        return BsonType2.SYMBOL;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The class must match exactly, so a subclass instance never equals a BsonSymbol, even
        // with the same value.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final BsonSymbol bsonSymbol = (BsonSymbol) o;
        if (!value.equals(bsonSymbol.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // Returns the bare string, unlike BsonInt64, which wraps its value.
        return value;
    }

}

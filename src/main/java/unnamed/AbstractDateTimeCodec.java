/*
 * Helper for date-time codecs: readDateTime checks the BsonType from reader.x0() against DATE_TIME
 * and throws bl0 naming the target class and both types before calling reader.T0().
 */
package unnamed;

public abstract class AbstractDateTimeCodec<T> implements Codec<T> {

    public long readDateTime(BsonReader reader) {
        BsonType currentBsonType = reader.x0();
        BsonType expectedBsonType = BsonType.DATE_TIME;
        if (!currentBsonType.equals(expectedBsonType)) {
            throw new bl0(String.format("Could not decode into %s, expected '%s' BsonType but got '%s'.",
                    getEncoderClass().getSimpleName(),
                    expectedBsonType,
                    currentBsonType));
        }
        return reader.T0();
    }

}

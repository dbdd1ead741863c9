/*
 * Reads a Long through NumberReaders.readLong and writes one with writeLong; getJavaType always
 * reports Long.class.
 */
package unnamed;

public class LongSerializer implements ResultSource<Long> {
  @Override
  public Class<Long> getJavaType() {
    return Long.class;
  }

  @Override
  public Long create(jz bsonInput, y01 decoderContext) {
    return NumberReaders.readLong(bsonInput);
  }

  @Override
  public void write(c00 bsonWriter, Long value, ym1 encoderContext) {
    bsonWriter.writeLong(value);
  }
}

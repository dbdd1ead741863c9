/*
 * Codec for lz that delegates directly: decode returns reader.k0() and encode passes the value to
 * writer.R.
 */
package unnamed;

public class ObjectIdCodec2 implements Codec<lz> {

	@Override
	public Class<lz> getEncoderClass() {
		return lz.class;
	}

	@Override
	public lz decode(final BsonReader reader, final DecoderContext decoderContext) {
		return reader.k0();
	}

	@Override
	public void encode(final BsonWriter writer, final lz value, final EncoderContext encoderContext) {
		writer.R(value);
	}
}

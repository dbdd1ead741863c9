/*
 * Builds a T from a BSON input stream and its decoder context.
 */
package unnamed;

import org.bson.codecs.DecoderContext;
import org.bson.io.BsonInput;

public interface ResultFactory<T> {

    T create(BsonInput bsonInput, DecoderContext decoderContext);
}

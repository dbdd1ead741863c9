/*
 * Writes an ObjectId unquoted as raw text of the form ObjectId("hex"), using its hex string.
 */
package unnamed;

import org.bson.types.ObjectId;

public class ObjectIdWriter implements TypeSerializer<ObjectId>
{
    @Override
    public void write(final ObjectId objectId, final TextWriter writer) {
        writer.writeRaw(String.format("ObjectId(\"%s\")", objectId.toHexString()));
    }
}

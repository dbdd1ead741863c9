/*
 * Holds a one-byte type tag and a byte array, and compares instances by tag and array contents.
 * Every constructor leads into the (byte, byte[]) one, which stores a copy of the array. getData
 * also returns a copy.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public class BinaryValue2 implements Serializable {

    private static final long serialVersionUID = 7902997490338209467L;

    public final byte type;
    public final byte[] data;

    /**
     * The single-argument form tags the data as BsonType.BINARY by going through the BsonType
     * constructor.
     */
    public BinaryValue2(byte data[]) {
        this(BsonType.BINARY, data);
    }

    public byte[] getData() {
        return data.clone();
    }

    public byte getType() {
        return type;
    }

    public int getLength() {
        return data.length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BinaryValue2 that = (BinaryValue2) o;

        if (type != that.type) {
            return false;
        }
        return (Arrays.equals(data, that.data));
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the type byte and mixes in the array's content hash, so objects that
        // are equal by equals get equal hashes.
        int result = type;
        return 31 * result + Arrays.hashCode(data);
    }

    public BinaryValue2(BsonType type, byte[] data) {
        this(type.a(), data);
    }

    public BinaryValue2(byte type, byte[] data) {
        this.type = type;
        // A null array throws NullPointerException here.
        this.data = data.clone();
    }
}

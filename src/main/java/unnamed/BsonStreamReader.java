package unnamed;

import java.io.Closeable;

import org.bson.types.ObjectId;

/**
 * Beyond Closeable, close() is redeclared without a checked exception, so callers need not catch
 * IOException. mark and reset are deprecated; getPosition and skipBytes are the non-deprecated
 * ways shown to track or advance the position. readCString reads up to a zero terminator, not a
 * length prefix. readBytes fills the whole array, so the array's size decides how many bytes are
 * consumed.
 */
public interface BsonStreamReader extends Closeable {
	/**
	 * Returns the current position
	 *
	 * @return the current position
	 */
	int getPosition();

	/**
	 * Reads a C string from the stream (zero terminated, not a length).
	 *
	 * @return the string
	 */
	String readCString();

	/**
	 * Reads bytes from the stream.
	 *
	 * @param bytes the array to populate with the read bytes.  the size determines how many bytes are read
	 */
	void readBytes(byte[] bytes);

	/**
	 * Reads a range of bytes from the stream.
	 *
	 * @param bytes     the array to populate with the read bytes
	 * @param offset    the starting offset in the array to write
	 * @param length    the number of bytes to read
	 */
	void readBytesRange(byte[] bytes, int offset, int length);

	/**
	 * Skips bytes in the stream.
	 *
	 * @param numBytesToSkip the number of bytes to skip
	 */
	void skipBytes(int numBytesToSkip);

	/**
	 * Reads a byte from the stream.
	 *
	 * @return the byte
	 */
	byte readByte();

	/**
	 * Reads a 32 bit integer from the stream.
	 *
	 * @return the 32 bit integer
	 */
	int readInt32();

	/**
	 * Reads a 64 bit integer from the stream.
	 *
	 * @return the 64 bit integer
	 */
	long readInt64();

	/**
	 * Reads a double from the stream.
	 *
	 * @return the double
	 */
	double readDouble();

	/**
	 * Reads a string from the stream.
	 *
	 * @return the string
	 */
	String readString();

	/**
	 * Returns an ObjectId from the stream.
	 *
	 * @return the ObjectId;
	 */
	ObjectId readObjectId();

	/**
	 * Reads a Boolean from the stream.
	 *
	 * @return the Boolean
	 */
	boolean readBoolean();

	/**
	 * Skips over the current value in the stream.
	 */
	void skipValue();

	/**
	 * Reads binary data from the stream.
	 *
	 * @param type the type of binary data
	 * @return the binary data
	 */
	BsonBinaryData readBinaryData(int type);

	/**
	 * Marks the current position as the position to which to reset the stream.
	 *
	 * @param readAheadLimit the read-ahead limit
	 */
	@Deprecated
	void mark(int readAheadLimit);

	/**
	 * Resets the position in the stream to the position marked by the mark operation.
	 */
	@Deprecated
	void reset();

	/**
	 * Closes this stream and releases any system resources associated with
	 * it.
	 */
	@Override
	void close();
}

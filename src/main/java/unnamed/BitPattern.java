/*
 * Holds a fixed run of bitCount bits and appends it to a BitArray when written. The key argument
 * is ignored.
 */
package unnamed;

public final class BitPattern extends BitSequence {
	public final short bits;
	public final short bitCount;

	public BitPattern(final BitSequence prev, final int bits, final int count) {
		super(prev);
		this.bits = (short) bits;
		this.bitCount = (short) count;
	}

	@Override
	public void writeTo(final BitArray array, final byte[] key) {
		array.append(bits, bitCount);
	}

	@Override
	public String toString() {
		// Setting the bit just above the pattern and then dropping the first character keeps
		// leading zeros: bits 1 with count 3 gives "1001", then "<001>".
		int mask = (1 << bitCount);
		return "<" + Integer.toBinaryString((bits & (mask - 1)) | mask | (1 << bitCount))
				.substring(1) +
				">";
	}
}

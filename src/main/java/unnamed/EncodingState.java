/*
 * Mutable encoder state made of a running bit count and a current mode (numeric, alpha or ISO/IEC
 * 646). It starts at zero bits in numeric mode, and callers switch the mode with the set methods
 * and grow the count with addBits.
 */
package unnamed;

public final class EncodingState {
    public int bitLength = 0;
    public EncodingMode mode = EncodingMode.NUMERIC;

    public enum EncodingMode {
        NUMERIC,
        ALPHA,
        ISO_IEC_646
    }

    public int getBitLength() {
        return this.bitLength;
    }

    /**
     * The count is not checked, so a negative count lowers the length and large sums can overflow
     * int.
     */
    public void addBits(int count) {
        this.bitLength += count;
    }

    public boolean isAlpha() {
        return this.mode == EncodingMode.ALPHA;
    }

    public boolean isIso646() {
        return this.mode == EncodingMode.ISO_IEC_646;
    }

    public boolean isNumeric() {
        return this.mode == EncodingMode.NUMERIC;
    }

    public void setAlpha() {
        this.mode = EncodingMode.ALPHA;
    }

    public void setIso646() {
        this.mode = EncodingMode.ISO_IEC_646;
    }

    public void setNumeric() {
        this.mode = EncodingMode.NUMERIC;
    }

    public void setBitLength(int size) {
        this.bitLength = size;
    }
}

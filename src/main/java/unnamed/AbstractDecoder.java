/*
 * Picks a concrete decoder for a bit sequence by testing prefix codes of growing length, then
 * leaves the decoding itself to the subclass's decodeContent. Each decoder keeps the BitArray it
 * was built from, plus a BitHelper that wraps that same array, so subclasses can read through
 * either one.
 */
package unnamed;

public abstract class AbstractDecoder {

    public final BitArray bitReader;
    public final BitHelper bitHelper;

    public AbstractDecoder(BitArray bitReader) {
        this.bitReader = bitReader;
        this.bitHelper = new BitHelper(bitReader);
    }

    /**
     * Tests run from shortest code to longest: bit 1, then bit 2, then 4, 5 and 7 bits read from
     * position 1. A longer code is read only when every shorter test failed. Input that matches
     * none of them ends in IllegalStateException.
     */
    public static AbstractDecoder createDecoder(BitArray information) {
        if (information.get(1)) {
            return new Gs1Barcode(information);
        }
        if (!information.get(2)) {
            return new GeneralFieldDecoder(information);
        }

        int fourBitEncodationMethod = BitHelper.getBits(information, 1, 4);

        switch (fourBitEncodationMethod) {
            case 4:
                return new Ai3103Element(information); // 100
            case 5:
                return new Ai01AndOtherAisDecoder(information); // 101
        }

        int fiveBitEncodationMethod = BitHelper.getBits(information, 1, 5);
        switch (fiveBitEncodationMethod) {
            case 12:
                return new Ai01Date6Decoder(information); // 12
            case 13:
                return new Ai01Date2Decoder(information); // 13
        }

        // Codes 56 to 63 share one decoder class. Even codes pass "310" and odd codes pass "320",
        // and the second argument grows by 2 for each pair; for example, 59 gives "320" and "13".
        int sevenBitEncodationMethod = BitHelper.getBits(information, 1, 7);
        switch (sevenBitEncodationMethod) {
            case 56:
                return new Ai01WeightDecoder(information, "310", "11");// 56
            case 57:
                return new Ai01WeightDecoder(information, "320", "11");// 57
            case 58:
                return new Ai01WeightDecoder(information, "310", "13");// 58
            case 59:
                return new Ai01WeightDecoder(information, "320", "13");// 59
            case 60:
                return new Ai01WeightDecoder(information, "310", "15");// 60
            case 61:
                return new Ai01WeightDecoder(information, "320", "15");// 61
            case 62:
                return new Ai01WeightDecoder(information, "310", "17");// 62
            case 63:
                return new Ai01WeightDecoder(information, "320", "17");// 63
        }

        throw new IllegalStateException("unknown decoder: " + information);
    }

    public abstract String decodeContent() throws NotFoundException2, FormatException;

    public final BitHelper getBitHelper() {
        return bitHelper;
    }

    public final BitArray getBitReader() {
        return bitReader;
    }
}

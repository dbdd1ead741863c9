package unnamed;

import java.util.Map;

/**
 * This implementation can detect and correct errors in a MaxiCode mtrix.
 *
 * @see EncodedSample
 */
public final class MaxiCodeDecoder {

  /**
   * 0 - correct data and ecc together
   * 1 - correct just data using odd parity bytes
   * 2 - correct just data using even parity bytes
   */
  public static final int MODE_NONE = 0;
  public static final int MODE_ODD = 1;
  public static final int MODE_EVEN = 2;

  public final ReedSolomonDecoder reedSolomonDecoder;

  public MaxiCodeDecoder() {
    // Every correction pass, primary and secondary, uses GaloisField.SECONDARY_FIELD.
    this.reedSolomonDecoder = new ReedSolomonDecoder(GaloisField.SECONDARY_FIELD);
  }

  /**
   * Correct errors on the given data block.
   *
   * @throws DecodeException If the raw bytes contain too many errors to be corrected
   */
  public final void correctErrors(byte[] codewordBytes, int start, int dataCodewords,
      int ecCodewords, int mode) throws DecodeException {
    int codewords = dataCodewords + ecCodewords;
    // Odd and even modes each take every second codeword, which halves the array and the EC count.
    // For example, 84 data plus 40 EC gives 62 ints with 20 EC.
    int divisor = mode == MODE_NONE ? 1 : 2;

    int[] codewordsInts = new int[codewords / divisor];
    for (int i = 0; i < codewords; i++) {
      // mode - 1 picks the index parity: MODE_ODD keeps indices 0, 2, 4, and MODE_EVEN keeps 1, 3,
      // 5.
      if (mode == MODE_NONE || i % 2 == mode - 1) {
        codewordsInts[i / divisor] = codewordBytes[i + start] & 0xFF;
      }
    }
    try {
      reedSolomonDecoder.correct(codewordsInts, ecCodewords / divisor);
    } catch (ValidationException ignored) {
      throw DecodeException.create();
    }

    // Copy back into array of bytes -- only need to worry about the bytes that were data
    // We don't care about errors in the error-correction codeword bytes
    for (int i = 0; i < dataCodewords; i++) {
      if (mode == MODE_NONE || i % 2 == mode - 1) {
        codewordBytes[i + start] = (byte) codewordsInts[i / divisor];
      }
    }
  }

  /**
   * Decode a MaxiCode from its bit matrix.
   *
   * @throws FormatException  If the MaxiCode could not be decoded
   * @throws DecodeException if error correction failed
   */
  public EncodedSample decode(BitMatrix bits) throws FormatException, DecodeException {
    return decodeWithHints(bits, null);
  }

  /**
   * Decode a MaxiCode from its bit matrix.
   *
   * @throws FormatException  If the MaxiCode could not be decoded
   * @throws DecodeException if error correction failed
   */
  public EncodedSample decodeWithHints(BitMatrix bits,
      Map<DecodeHint,?> hints) throws FormatException, DecodeException {
    byte[] bytes = new BitSourceReader(bits).readBytes();
    // Bytes 0 to 19 hold 10 data and 10 EC codewords. The mode is read only after this pass.
    correctErrors(bytes, 0, 10, 10, MODE_NONE);
    // Only modes 2 to 5 are accepted; any other low nibble throws FormatException.
    int mode = bytes[0] & 0x0F;
    byte[] datawords;
    switch (mode) {
      case 2:
      case 3:
      case 4:
        correctErrors(bytes, 20, 84, 40, MODE_ODD);
        correctErrors(bytes, 20, 84, 40, MODE_EVEN);
        // 94 is 10 primary plus 84 secondary data bytes; 78 is 10 plus 68.
        datawords = new byte[94];
        break;
      case 5:
        correctErrors(bytes, 20, 68, 56, MODE_ODD);
        correctErrors(bytes, 20, 68, 56, MODE_EVEN);
        datawords = new byte[78];
        break;
      default:
        throw FormatException.create();
    }
    System.arraycopy(bytes, 0, datawords, 0, 10);
    // This skips the primary EC bytes at offsets 10 to 19.
    System.arraycopy(bytes, 20, datawords, 10, datawords.length - 10);
    return SampleFactory.createSample(datawords, mode);
  }

}

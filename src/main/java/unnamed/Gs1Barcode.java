/*
 * Builds the text for one expanded-barcode field layout. It emits the "(01)" prefix, then numeric
 * and compressed-GTIN digits, then passes everything after to the generic decoder.
 */
package unnamed;

public final class Gs1Barcode extends ExpandedFieldDecoder {

  public static final int GROUP_SIZE = 4;

  public Gs1Barcode(BitArray bitArray) {
    super(bitArray);
  }

  @Override
  public String buildString() throws NotFoundException2, FormatException {
    StringBuilder packedText = new StringBuilder();
    packedText.append("(01)");
    // lastAI is 4 here, the index just past "(01)", which tells encodeCompressedGtin where the
    // digits it completes begin.
    int lastAI = packedText.length();
    packedText.append(getFieldDecoder().extractNumericValue(GROUP_SIZE, 4));
    encodeCompressedGtin(packedText, 8, lastAI);
    return getFieldDecoder().decodeAllCodes(packedText, 48);
  }
}

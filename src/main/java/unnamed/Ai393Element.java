/*
 * Decodes a bit string into a text with a compressed GTIN, an "(393" group holding a 2-bit value,
 * a zero-padded 10-bit value, and a general field read from bit 60 on.
 */
package unnamed;

public final class Ai393Element extends AiElement {

  public static final int PRIMARY_WIDTH = 8;
  public static final int SECONDARY_WIDTH = 2;
  public static final int CHECK_WIDTH = 10;

  public Ai393Element(BitArray information) {
    super(information);
  }

  @Override
  public String toAi393String() throws NotFoundException2, FormatException {
    int length = getInformation().getSize();
    // Fewer than 48 bits cannot hold the GTIN and the 2-bit value, so decoding stops here.
    if (length < 48) {
      throw NotFoundException2.getInstance();
    }
    StringBuilder buff = new StringBuilder();
    appendCompressedGtin(buff, PRIMARY_WIDTH);
    int bits = getGeneralDecoder().extractNumericValue(48, SECONDARY_WIDTH);
    buff.append("(393");
    buff.append(bits);
    buff.append(')');

    int dig = getGeneralDecoder().extractNumericValue(50, CHECK_WIDTH);
    // These checks pad to three digits: 7 gives "007", 42 gives "042".
    if (dig / 100 == 0) {
      buff.append('0');
    }
    if (dig / 10 == 0) {
      buff.append('0');
    }
    buff.append(dig);

    buff.append(getGeneralDecoder().decodeGeneralField(60, null).getNewString());
    return buff.toString();
  }
}

/*
 * Reads two values after skipping some input and derives a type, a level and a codec string from
 * them. It returns null for any type outside 4, 5, 7, 8 and 9.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Codec type, level and codec string parsed from a reader.
 */
public final class CodecInfo {
  public final int type;
  public final int level;
  public final String codecString;

  public CodecInfo(int type, int level, String codecString) {
    this.type = type;
    this.level = level;
    this.codecString = codecString;
  }

  /**
   * Returns null when the type is not supported.
   */
  @Nullable
  public static CodecInfo parse(BitReader reader) {
    reader.skip(2);
    int generalProfileIdc = reader.read();
    int generalProfileIdcBit1 = generalProfileIdc >> 1;
    int generalProfileIdcBit0 = generalProfileIdc & 0x1;
    // The level joins the low bit of the first value, as bit 5, with bits 3 to 7 of the second.
    // For example, first 17 and second 40 give type 8 and level 32 | 5 = 37, so the string is
    // "hev1.08.37".
    int level = ((generalProfileIdcBit0) << 5) | (reader.read() >> 3 & 0x1f);
    String prefix;
    switch (generalProfileIdcBit1) {
      case 4:
      case 5:
      case 7:
        prefix = "dvhe";
        break;
      case 8:
        prefix = "hev1";
        break;
      case 9:
        prefix = "avc3";
        break;
      default:
        return null;
    }

    // Levels under 10 get a leading zero, so level 5 becomes ".05".
    return new CodecInfo(
        generalProfileIdcBit1,
        level,
        prefix
            + ".0"
            + generalProfileIdcBit1
            + (level < 10 ? ".0" : ".")
            + level);
  }
}

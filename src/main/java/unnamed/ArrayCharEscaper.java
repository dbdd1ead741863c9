/*
 * Escapes characters by looking up replacement arrays in a char-indexed table, treating a code
 * point range as safe and passing anything else to the subclass's escapeSupplementary. The
 * constructor fixes the table and derives a char-level fast-path range from the safe range. escape
 * and nextEscapeIndex use that range plus the table to find the first char needing work, and
 * escape hands the rest of the string to the inherited escapeSlow from that index.
 */
package unnamed;

import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * 用字符数组（而不是哈希表）查找替换字符的转义器。
 *
 * 不在替换表中且超出安全范围的字符，委托给抽象方法 escapeSupplementary(int) 处理。
 * 此类还用安全范围内的首个和末个字符进行快速路径检查。
 */
@EscaperApi
@GwtIncompatible
@ElementTypesAreNonnullByDefault
public abstract class ArrayCharEscaper extends CharEscaper {
  //转义序列表
  public final char[][] table;

  //表的大小
  public final int tableSize;

  //安全范围的最小代码点。
  public final int minIndex;

  //安全范围的最大代码点。
  public final int maxIndex;

  //进行快速路径转义检查的第一个字符。
  public final char minChar;

  //快速路径转义检查的最后一个字符。
  public final char maxChar;

  /**
   * 用替换映射构造 ArrayCharEscaper。
   *
   * @param replacements = 映射表示要替换的字符
   * @param min = 安全范围的下限
   * @param max = 安全范围的上限
   */
  public ArrayCharEscaper(Map<Character, String> replacements, int min, int max, String unsupportedReplacement) {
    this(CharTable.create(replacements), min, max, unsupportedReplacement);
  }

  /**
   * 转义CharSequence中的所有字符，根据构造函数中的安全策略替换指定的字符
   * 将转义的字符串作为String返回。如果字符串中的所有字符都是安全的，则此方法应该返回提供的对象。
   */
  @Override
  public final String escape(String s) {
    Preconditions2.checkNotNull(s);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // A char needs work if the table has a non-null entry for it or it lies outside [minChar,
      // maxChar]; with safe range 0x20..0x7E, 'é' (0xE9) exceeds maxChar '~' and triggers the slow
      // path.
      if (c < tableSize && table[c] != null || c > maxChar || c < minChar) {
        s = escapeSlow(s, i);
        break;
      }
    }
    // When no char matched, the same String instance is returned.
    return s;
  }

  /*
   * 返回给定字符的替换字符，如果不需要转义，则返回null。
   */
  @Override
  @CheckForNull
  public final char[] escapeChar(int c) {
    // 如果我们有效表中的条目,返回它
    if (c < tableSize) {
      // Table entries are checked before the safe range, so a mapped char is replaced even when it
      // lies inside that range.
      char[] aa = table[c];
      if (aa != null) {
        return aa;
      }
    }
    // 在安全范围内，不需要转义
    if (c >= minIndex && c <= maxIndex) {
      return null;
    }
    // 不在表中且超出安全范围，交给 escapeSupplementary 处理
    return escapeSupplementary(c);
  }

  /*
   * 返回从 start 开始第一个需要转义的字符的索引，没有则返回 end。
   */
  @Override
  public final int nextEscapeIndex(CharSequence s, int start, int end) {
    char c;
    // Uses the same test as escape; returns end when every char in [start, end) passes.
    while (start < end
            && !((c = s.charAt(start)) < tableSize && table[c] != null || c > maxChar || c < minChar)) {
      start++;
    }
    return start;
  }

  /**
   * 返回不在替换表中且超出安全范围的代码点 {@code cp} 的替换字符。
   * 如果没有转义，则返回null。
   *
   * 用户指定的映射中的字符或上限和下限之间的字符不会调用此方法。
   */
  @CheckForNull
  public abstract char[] escapeSupplementary(int cp);

  /**
   * 用转义表构造 ArrayCharEscaper。
   *
   * @param replacements = 用于构造和编译转义表的CharTable实例
   * @param safeMin = 映射表不会转义的最小代码点
   * @param safeMax = 映射表不会转义的最大代码点
   */
  public ArrayCharEscaper(CharTable replacements, int safeMin, int safeMax, String unsafeReplacement) {
    Preconditions2.checkNotNull(replacements);
    this.table = replacements.toArray();
    this.tableSize = table.length;
    if (safeMax < safeMin) {
      // 范围无效时，使安全范围为空
      safeMin = Integer.MAX_VALUE;
      // Swapped bounds become an empty range, MAX_VALUE to -1, so no code point counts as safe.
      safeMax = -1;
    }
    this.minIndex = safeMin;
    this.maxIndex = safeMax;
    // 为常见情况计算出快速路径字符范围。
    // 安全范围从代理字符开始时，快速路径范围为空。
    if (safeMin >= Character.MIN_HIGH_SURROGATE) {
      // minChar above maxChar makes the fast-path range empty, so every char is sent on to the
      // slow path.
      this.minChar = Character.MAX_VALUE;
      this.maxChar = Character.MIN_VALUE;
    } else {
      this.minChar = (char) safeMin;
      // maxChar is capped below the first high surrogate so surrogate chars always leave the fast
      // path; safe range 0..0x10FFFF gives minChar 0 and maxChar 0xD7FF.
      this.maxChar = (char) Math.min(safeMax, Character.MIN_HIGH_SURROGATE - 1);
    }
  }
}

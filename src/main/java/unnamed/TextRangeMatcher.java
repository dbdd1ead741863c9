/*
 * Declares two span checks, one over a CharSequence and one over a char array, each bounded by
 * start and end indices.
 */
package unnamed;

public interface TextRangeMatcher {
    boolean matchesRange(CharSequence text, int start, int end);

    boolean matchesChars(char[] chars, int start, int end);
}

/*
 * Returns the text with one colour span over all of it and a second, highlight span over each
 * match of the keyword.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a text, with every occurrence of a keyword in another colour.
 */
public class SpanHighlighter {

    public static CharSequence highlight(String keyword, String text, int highlightColor, int normalColor) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(normalColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(keyword)) {
            // The search resumes after each match, so matches never overlap: "aa" in "aaa" is
            // coloured once, at index 0. The empty-keyword guard matters because indexOf("") would
            // match at the same index forever.
            for (int start = text.indexOf(keyword); start >= 0; start = text.indexOf(keyword, start + keyword.length())) {
                spannable.setSpan(new ForegroundColorSpan(highlightColor), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}

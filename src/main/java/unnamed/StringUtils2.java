package unnamed;

import android.text.TextUtils;

/**
 * Null-safe text for views, extras and request parameters. The app calls the same conversion
 * under many names: each of them gives "" for null and the value's text otherwise.
 */
public final class StringUtils2 {

    public static String nullToEmpty(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static String orEmpty(Object value) {
        return nullToEmpty(value);
    }

    public static String format(Object value) {
        return nullToEmpty(value);
    }

    public static String safeString(Object value) {
        return nullToEmpty(value);
    }

    public static String emptyIfNull(Object value) {
        return nullToEmpty(value);
    }

    public static String toDisplayText(Object value) {
        return nullToEmpty(value);
    }

    public static String valueOf(Object value) {
        return nullToEmpty(value);
    }

    public static String safeText(Object value) {
        return nullToEmpty(value);
    }

    public static String normalize(Object value) {
        return nullToEmpty(value);
    }

    public static String nonNull(Object value) {
        return nullToEmpty(value);
    }

    public static String toSafeString(Object value) {
        return nullToEmpty(value);
    }

    public static String encode(Object value) {
        return nullToEmpty(value);
    }

    public static String formatUrl(Object value) {
        return nullToEmpty(value);
    }

    public static String convert(Object value) {
        return nullToEmpty(value);
    }

    public static String parse(Object value) {
        return nullToEmpty(value);
    }

    public static String normalizeId(Object value) {
        return nullToEmpty(value);
    }

    public static String formatText(Object value) {
        return nullToEmpty(value);
    }

    public static String formatId(Object value) {
        return nullToEmpty(value);
    }

    public static String toFullUrl(Object value) {
        return nullToEmpty(value);
    }

    public static String parseId(Object value) {
        return nullToEmpty(value);
    }

    public static String toUrl(Object value) {
        return nullToEmpty(value);
    }

    public static String toHtml(Object value) {
        return nullToEmpty(value);
    }

    public static String formatPhone(Object value) {
        return nullToEmpty(value);
    }

    public static String formatName(Object value) {
        return nullToEmpty(value);
    }

    public static String formatAreaCode(Object value) {
        return nullToEmpty(value);
    }

    public static String escapeForJs(Object value) {
        return nullToEmpty(value);
    }

    public static String toStr(Object value) {
        return nullToEmpty(value);
    }

    public static String formatNumber(Object value) {
        return nullToEmpty(value);
    }

    public static String formatMobile(Object value) {
        return nullToEmpty(value);
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * The nick name without leading and trailing blanks.
     */
    public static String trimNickName(String nickName) {
        return nullToEmpty(nickName).trim();
    }

    /**
     * An 11-digit mobile number with its middle four digits hidden: 138****5678. Other text is
     * returned as it is.
     */
    public static String maskMobile(String mobile) {
        String text = nullToEmpty(mobile);
        if (text.length() != 11) {
            return text;
        }
        return text.substring(0, 3) + "****" + text.substring(7);
    }
}

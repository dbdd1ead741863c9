package unnamed;

import android.text.TextUtils;

/**
 * Null-safe text for views, extras and request parameters: nullToEmpty gives "" for null
 * and the value's text otherwise.
 */
public final class StringUtils {

    public static String nullToEmpty(Object value) {
        return value == null ? "" : String.valueOf(value);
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

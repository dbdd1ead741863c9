package unnamed;

import java.util.regex.Pattern;

/**
 * Checks of what the user typed on the login screens: an 11-digit mobile number starting with 1,
 * and a password of 6 to 16 characters.
 */
public final class InputValidator {

    public static final Pattern PHONE = Pattern.compile("1\\d{10}");

    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isPhone(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 6 && password.length() <= 16;
    }
}

/*
 * Hex-encodes the SHA-1 digest of a string's UTF-8 bytes as 40 lowercase characters, returning
 * null for input StringUtils.isEmpty rejects or on any failure.
 */
package unnamed;

import java.security.MessageDigest;

public final class Sha1Util {

    public static String sha1Hex(String data) {
        try {
            if (StringUtils.isEmpty(data)) {
                return null;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(data.getBytes("UTF-8"));
            byte[] hash = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                // %02x prints a negative byte as its unsigned value, e.g. -1 as ff, so each byte
                // yields exactly two digits.
                hexString.append(String.format("%02x", hash[i]));
            }
            return hexString.toString();
        } catch (Exception e) {
            return null;
        }
    }
}

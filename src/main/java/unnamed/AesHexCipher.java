/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding and exchanges the ciphertext as
 * uppercase hex. encryptToHex turns the text's bytes into ciphertext and then into hex.
 * decryptFromHex reverses this with hexToBytes and decrypt. Both read the key from getSecretKey
 * and the IV from getIv on each call, so output is only readable by code that uses the same key
 * and IV.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesHexCipher {
    public static String encryptToHex(String text) {
        byte[] encrypted = null;
        // Any failure here is swallowed, including a null text, and the method then returns null
        // instead of hex.
        try {
            encrypted = encrypt(getSecretKey(), text.getBytes());
        } catch (Exception unused) {
        }
        if (encrypted != null) {
            return bytesToHex(encrypted);
        }
        return null;
    }

    public static String bytesToHex(byte[] bytes) {
        String hex = "";
        if (bytes != null) {
            StringBuffer stringBuffer = new StringBuffer(bytes.length * 2);
            for (int i = 0; i < bytes.length; i++) {
                appendHexByte(stringBuffer, bytes[i]);
            }
            hex = stringBuffer.toString();
        }
        return hex;
    }

    public static void appendHexByte(StringBuffer stringBuffer, byte b) {
        // Masking with 15 after the shift drops sign extension. For example, byte -1 (0xFF) gives
        // index 15 for both digits, so the output is "FF".
        stringBuffer.append("0123456789ABCDEF".charAt((b >> 4) & 15));
        stringBuffer.append("0123456789ABCDEF".charAt(b & 15));
    }

    public static byte[] getSecretKey() throws Exception {
        return ByteCodec.decode(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }

    public static byte[] encrypt(byte[] key, byte[] data) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        instance.init(1, secretKeySpec, new IvParameterSpec(getIv()));
        return instance.doFinal(data);
    }

    public static byte[] getIv() {
        try {
            byte[] decode = Base64Codec2.decode("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), 2);
            if (decode != null) {
                return ByteCodec.decode(decode);
            }
        } catch (Exception unused) {
        }
        // The fallback is a 16-byte array, the block size that the CBC cipher requires of its IV.
        return new byte[16];
    }

    public static byte[] hexToBytes(String hex) {
        // Reads two hex digits per byte and drops an odd trailing digit. For example, "FF" parses
        // to 255, whose byteValue is -1. A non-hex pair throws NumberFormatException, which
        // decryptFromHex turns into null.
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            bytes[i] = Integer.valueOf(hex.substring(i2, i2 + 2), 16).byteValue();
        }
        return bytes;
    }

    public static byte[] decrypt(byte[] key, byte[] data) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        instance.init(2, secretKeySpec, new IvParameterSpec(getIv()));
        return instance.doFinal(data);
    }

    public static String decryptFromHex(String hex) {
        try {
            byte[] secretKey = getSecretKey();
            byte[] hexToBytes = hexToBytes(hex);
            byte[] decrypt = decrypt(secretKey, hexToBytes);
            return new String(decrypt);
        } catch (Exception unused) {
            return null;
        }
    }
}

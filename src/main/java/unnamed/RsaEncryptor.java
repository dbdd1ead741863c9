/*
 * Encrypts a string with an RSA public key supplied as Base64 text. The key is decoded into an
 * X.509 public key, and the UTF-8 bytes of the string are split into chunks of at most the
 * cipher's block size. Each chunk is encrypted separately and the ciphertexts are concatenated.
 * Any exception is logged and makes the result null.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {

    /**
     * 算法
     */
    public static final String ALGORITHM = "RSA";

    /**
     * 使用公钥加密
     *
     * @param str       加密字符串
     * @param publicKey 公钥
     * @return 加密后的字节，失败时为 null
     */
    public static byte[] encryptWithPublicKey(String str, String publicKey) {
        byte[] result = null;
        ByteArrayOutputStream outputStream = null;
        try {
            PublicKey rsaPublicKey = loadPublicKey(ALGORITHM, publicKey);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
            byte[] bytes = str.getBytes("UTF-8");
            int blockSize = cipher.getBlockSize();

            outputStream = new ByteArrayOutputStream();
            int j = 0;

            // For example, 250 bytes with a block size of 100 give chunks of 100, 100 and 50, each
            // encrypted by its own doFinal; an empty string skips the loop and yields an empty
            // array, not null.
            while (bytes.length - j * blockSize > 0) {
                outputStream.write(cipher.doFinal(bytes, j * blockSize, bytes.length - j * blockSize < blockSize ? bytes.length - j * blockSize : blockSize));
                j++;
            }
            result = outputStream.toByteArray();

        } catch (Exception e) {
            ExceptionLogger.log(e);
        } finally {
            // The stream is closed on both the success and the failure paths; a failure while
            // closing is logged and does not change the result.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    ExceptionLogger.log(e);
                }
            }
        }

        return result;
    }

    public static PublicKey loadPublicKey(String algorithm, String publicKeyStr)
            throws NoSuchAlgorithmException, Exception {
        // publicKeyStr must be Base64 of a DER-encoded X.509 SubjectPublicKeyInfo, otherwise
        // decoding or generatePublic throws.
        byte[] buffer = Base64Util.decode(publicKeyStr);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
        return keyFactory.generatePublic(keySpec);
    }
}

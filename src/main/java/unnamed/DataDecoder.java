package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The codec of the few protected fields between app and server: the phone and code that login,
 * send-code and bind-phone send, and the lecturer info, upload token and identity number that the
 * server returns. Base64 of the UTF-8 text; the backend stand-in uses the same.
 */
public class DataDecoder {

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String data) {
        if (data == null) {
            return "";
        }
        return new String(Base64.decode(data, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}

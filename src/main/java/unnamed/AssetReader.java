/*
 * Copies the asset into memory through a 4 KB buffer and decodes all the bytes at once, so a UTF-8
 * character split across two reads stays whole. Open and read failures are logged with the file
 * name before the empty result is returned.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a file of the app's assets as UTF-8 text; "" when it can't be read.
 */
public class AssetReader {

    public String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.error("AssetReader", fileName + ": " + e.getMessage());
            return "";
        }
    }
}

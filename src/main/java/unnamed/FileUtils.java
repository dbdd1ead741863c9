/*
 * Static helpers for reading a whole file into memory: paths become Files, and blank paths,
 * missing files or read failures yield null. IOExceptions are printed, not thrown, and streams are
 * closed quietly.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * Chunk size for readFileBytes, read on each call; it must stay positive for the read loop to
     * advance.
     */
    public static int bufferSize = 8192;

    public static void closeQuietly(Closeable... streams) {
        if (streams == null) return;

        for (Closeable stream : streams) {
            if (stream != null) {
                // Each non-null stream is closed even when an earlier close has failed.
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static File toFileOrNull(String path) {
        return isBlank(path) ? null : new File(path);
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * True for null, empty or all-whitespace strings: " \t" gives true, while " a" returns false
     * on reaching 'a'.
     */
    public static boolean isBlank(String string) {
        if (string == null) {
            return true;
        }
        for (int i = 0, len = string.length(); i < len; ++i) {
            if (!Character.isWhitespace(string.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static byte[] readFileBytes(File file) {
        // A null or missing file returns null before any stream is opened.
        if (!fileExists(file)) {
            return null;
        }

        FileInputStream in = null;
        ByteArrayOutputStream out = null;

        try {
            in = new FileInputStream(file);
            out = new ByteArrayOutputStream();
            byte[] buf = new byte[bufferSize];
            int len;
            while ((len = in.read(buf, 0, bufferSize)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in, out);
        }
        return null;
    }

    public static byte[] readPathBytes(String path) {
        return readFileBytes(toFileOrNull(path));
    }
}

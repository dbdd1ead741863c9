/*
 * Helpers that load font data into read-only memory-mapped ByteBuffers, either from a raw resource
 * copied to a temp file in the cache directory or from content URIs. Failures mostly come back as
 * null or false rather than as exceptions. mapFontUris maps each distinct URI of the successful
 * font results once and returns the buffers in an unmodifiable map.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TypefaceCompatUtil {
    public static final String CACHE_FILE_PREFIX = ".font";
    public static final String LOG_TAG = "TypefaceCompatUtil";

    /**
     * Accepts null. An IOException from close is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    @RequiresApi(19)
    @Nullable
    public static ByteBuffer loadResourceBuffer(Context context, Resources resources, int i) {
        // Creates a temp file, copies the resource into it and maps it. The finally block deletes
        // the file on every path, after any mapping has been taken.
        File createTempFile = createTempFile(context);
        if (createTempFile == null) {
            return null;
        }
        try {
            if (copyResourceToFile(createTempFile, resources, i)) {
                return mapFile(createTempFile);
            }
            return null;
        } finally {
            createTempFile.delete();
        }
    }

    /**
     * Any exception from openRawResource propagates, since only the stream's close is guarded.
     */
    public static boolean copyResourceToFile(File file, Resources resources, int i) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(i);
            return copyStreamToFile(file, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Disk writes are allowed for this thread during the copy, and the previous policy is
        // restored in finally.
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            // false opens the file for truncation, so any existing bytes are overwritten.
            fileOutputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                // Copies in chunks of up to 1024 bytes until read returns -1. A 2500-byte stream
                // writes 1024, 1024 and 452 bytes, then returns true.
                int read = inputStream.read(buffer);
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    return true;
                }
            }
        } catch (IOException e) {
            // The message is composed but not reported anywhere
            new StringBuilder().append("Error copying resource contents to temp file: ").append(e.getMessage());
            return false;
        } finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
        }
    }

    @Nullable
    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The name is ".font" plus pid, tid and a counter. Pid 1234 and tid 5678 give
        // ".font1234-5678-0" through ".font1234-5678-99".
        StringBuilder sb = new StringBuilder();
        sb.append(CACHE_FILE_PREFIX);
        sb.append(android.os.Process.myPid());
        sb.append("-");
        sb.append(android.os.Process.myTid());
        sb.append("-");
        String sb2 = sb.toString();
        // Up to 100 names are tried. An existing file or an IOException moves on to the next name,
        // and null is returned when all fail.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, sb2 + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    @RequiresApi(19)
    @Nullable
    public static ByteBuffer mapUriToBuffer(Context context, CancellationSignal cancellationSignal, Uri uri) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // Opened read-only. The cancellation signal can abort the open.
            ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", cancellationSignal);
            if (openFileDescriptor == null) {
                if (openFileDescriptor != null) {
                    openFileDescriptor.close();
                }
                return null;
            }
            MappedByteBuffer map;
            try {
                FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    // Maps the whole file, from offset 0 to the channel's current size.
                    map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                } catch (Throwable th) {
                    // On failure the stream and then the descriptor are closed, with close errors
                    // attached as suppressed. An IOException is turned into a null result by the
                    // outer catch.
                    try {
                        fileInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                fileInputStream.close();
            } catch (Throwable th3) {
                try {
                    openFileDescriptor.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
            // The descriptor is closed after mapping, and the returned buffer is still used after
            // this close.
            openFileDescriptor.close();
            return map;
        } catch (IOException unused) {
            return null;
        }
    }

    @RequiresApi(19)
    @Nullable
    public static ByteBuffer mapFile(File file) {
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            FileChannel channel = fileInputStream.getChannel();
            ByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
            return map;
        } catch (IOException unused) {
            return null;
        }
    }

    @RequiresApi(19)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @NonNull
    public static Map<Uri, ByteBuffer> mapFontUris(@NonNull Context context, @NonNull FontsContractCompat.FontInfo[] fontInfos, @Nullable CancellationSignal cancellationSignal) {
        HashMap hashMap = new HashMap();
        for (FontsContractCompat.FontInfo fontInfo : fontInfos) {
            // Only results with code 0 are mapped, and a repeated URI is mapped only once. A value
            // can be null if its mapping failed.
            if (fontInfo.getResultCode() == 0) {
                Uri uri = fontInfo.getUri();
                if (!hashMap.containsKey(uri)) {
                    hashMap.put(uri, mapUriToBuffer(context, cancellationSignal, uri));
                }
            }
        }
        return Collections.unmodifiableMap(hashMap);
    }
}

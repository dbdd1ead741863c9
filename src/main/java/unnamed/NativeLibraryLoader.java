/*
 * Static entry points for loading a native library through NativeLoaderInstance, together with the
 * callback, logger, resolver and installer interfaces it works with. Every static method builds a
 * new NativeLoaderInstance, so no configuration carries over between calls. The three load methods
 * differ only in whether they pass a tag suffix or a callback, and each leaves the other null.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 原生库加载器
 */
public class NativeLibraryLoader {
    public interface LibraryInstaller {
        void installLibrary(Context context, String[] abis, String libraryName, File libFile, NativeLoaderInstance instance);
    }

    public interface LibraryResolver {
        String mapLibraryName(String libraryName);

        String getLibraryPath(String libraryName);

        String[] getSupportedAbis();

        void markLoaded(String libraryName);

        void loadLibrary(String libraryName);
    }

    public interface Logger {
        void log(String message);
    }

    public interface LoadCallback {
        void onSuccess();

        void onFailure(Throwable error);
    }

    /**
     * 加载原生库
     *
     * @param context     上下文
     * @param libraryName 库名
     * @param callback    回调
     */
    public static void loadLibraryWithCallback(Context context, String libraryName, LoadCallback callback) {
        loadLibraryInternal(context, libraryName, null, callback);
    }

    public static void loadLibrary2(Context context, String libraryName) {
        loadLibraryInternal(context, libraryName, null, null);
    }

    public static void loadLibraryWithSuffix(Context context, String libraryName, String tagNameSuffix) {
        loadLibraryInternal(context, libraryName, tagNameSuffix, null);
    }

    /**
     * Builds a fresh instance with default configuration for each load; a null tagNameSuffix or
     * callback is passed through as is.
     */
    public static void loadLibraryInternal(Context context, String libraryName, String tagNameSuffix, LoadCallback callback) {
        new NativeLoaderInstance()
                .loadLibrary(context, libraryName, tagNameSuffix, callback);
    }

    /**
     * Nothing is stored statically; the logger lives only on the returned instance, which the
     * caller must then use for loading.
     */
    public static NativeLoaderInstance setLogger(Logger logger) {
        return new NativeLoaderInstance().log(logger);
    }


    /**
     * Returns a new instance with force() applied, which the caller configures further before
     * loading.
     */
    public static NativeLoaderInstance createBuilder() {
        return new NativeLoaderInstance().force();
    }

    /**
     * Returns a new instance with recursively() applied, which the caller configures further
     * before loading.
     */
    public static NativeLoaderInstance createDefaultBuilder() {
        return new NativeLoaderInstance().recursively();
    }

}
